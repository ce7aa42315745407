// Stand-in for the renamed pager adapter base of the shrunk build: AndroidX FragmentStatePagerAdapter
// (keeps its fragments per adapter, so pages 2 and 13 can both use a pager with id "pager").
package androidx.fragment.app;

public abstract class j0_2 extends FragmentStatePagerAdapter {
    public j0_2(FragmentManager fm) {
        super(fm);
    }
}
