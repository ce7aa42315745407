/*
 * Builds the quiz page with two wrap-around pagers, one for images and one for feedback, plus a
 * floating scroll button and a next button, and puts it into the given container. showView
 * inflates the layout, attaches a five-slide adapter and an eight-entry feedback adapter, and
 * wires the arrow and button clicks. It also submits two endless loops to a shared two-thread
 * pool: one posts small up-and-down moves of the floating button, and the other posts animate
 * calls on two arrow images. Both loops stop through Future.cancel(true), which interrupts their
 * sleep. This happens when the next button is pressed and when the layout is detached, and the
 * bounce loop also stops on the first scroll down. The slide and feedback fragments rebuild their
 * content from a position stored in their arguments.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import face.yoga.premium.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class QuizPage13View {
    /**
     * Shared by every showView call. The bounce and pulse loops each hold one of the two threads
     * until they are cancelled, so loops submitted by a later call wait in the queue until the
     * earlier ones end.
     */
    static ExecutorService executor = Executors.newFixedThreadPool(2);

    /**
     * Each public goTo, scroll, pulse and bounce method forwards its arguments unchanged to the
     * private method of matching purpose.
     */
    public static void goToNextPage(ViewPager pager, View view) {
        nextPage(pager, view);
    }

    public static void goToPreviousPage(ViewPager pager, View view) {
        previousPage(pager, view);
    }

    public static void goToNextFeedbackPage(ViewPager pager, View view) {
        nextFeedbackPage(pager, view);
    }

    public static void goToPreviousFeedbackPage(ViewPager pager, View view) {
        previousFeedbackPage(pager, view);
    }

    public static void scrollToBottom(ScrollView scrollView, View view) {
        scrollToBottomAction(scrollView, view);
    }

    /**
     * Both pulseArrows and startFabBounce run endless loops on the calling thread. They return
     * only when an interrupt, or for pulsing any exception, ends the loop, so calling them from
     * the UI thread would block it.
     */
    public static void pulseArrows(ImageView left, ImageView right) {
        pulseArrowsLoop(left, right);
    }

    public static void startFabBounce(FloatingActionButton fab) {
        bounceFab(fab);
    }

    /**
     * Moves to the index from getNextItem. The three methods below do the same work, using
     * getPreviousItem or the pager they are given.
     */
    private static void nextPage(ViewPager pager, View view) {
        int pos = getNextItem(pager);
        pager.setCurrentItem(pos);
    }

    private static void previousPage(ViewPager pager, View view) {
        int pos = getPreviousItem(pager);
        pager.setCurrentItem(pos);
    }

    private static void nextFeedbackPage(ViewPager pager, View view) {
        int pos = getNextItem(pager);
        pager.setCurrentItem(pos);
    }

    private static void previousFeedbackPage(ViewPager pager, View view) {
        int pos = getPreviousItem(pager);
        pager.setCurrentItem(pos);
    }

    private static void scrollToBottomAction(ScrollView scrollView, View view) {
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    /**
     * Wraps past the last page to the first. With 5 slides and current item 4, next becomes 5,
     * which is not below 5, so 0 is returned. The pager must already have an adapter, because
     * getAdapter is dereferenced.
     */
    private static int getNextItem(ViewPager pager) {
        int numItems = pager.getAdapter().getCount();
        int currentItem = pager.getCurrentItem();
        int nextItem = currentItem + 1;
        if (nextItem >= numItems) {
            nextItem = 0;
        }
        return nextItem;
    }

    /**
     * Wraps before the first page to the last. With 8 feedback entries at item 0, previous is -1,
     * so 8 - 1 = 7 is returned. With a count of 0 this returns -1.
     */
    private static int getPreviousItem(ViewPager pager) {
        int numItems = pager.getAdapter().getCount();
        int currentItem = pager.getCurrentItem();
        int previousItem = currentItem - 1;
        if (previousItem < 0) {
            previousItem = numItems - 1;
        }
        return previousItem;
    }

    /**
     * Animates the view's vertical offset to the given value over 200 ms. The value is an absolute
     * offset, not a delta, so alternating calls swing between the same two positions instead of
     * drifting. The listener only passes onAnimationEnd on to the base class.
     */
    public static void animateFab(View view, float translationY) {
        view.animate()
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                }).translationY(translationY);
    }

    /**
     * Runs on a pool thread. Every 500 ms it flips the target between 10 and -10 and posts the
     * move; because translation starts at 10, the first move goes to -10. An interrupt from
     * Future.cancel(true) breaks the sleep and leaves the loop through the catch.
     */
    private static void bounceFab(FloatingActionButton fab) {
        try {
            float translation = 10;
            while (true) {
                Thread.sleep(500);
                if (translation > 0) {
                    translation = -10;
                } else {
                    translation = 10;
                }
                // The move itself runs on the UI thread that owns the view.
                final float target = translation;
                fab.post(() -> animateFab(fab, target));
            }
        } catch (InterruptedException e) {
            //is expected behaviour
        }
    }

    /**
     * Every 2000 ms posts each view's animate call to that view's thread. Any exception, including
     * the interrupt from cancel, ends the loop without a trace.
     */
    private static void pulseArrowsLoop(ImageView left, ImageView right) {
        try {
            while (true) {
                Thread.sleep(2000);
                left.post(left::animate);
                right.post(right::animate);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces the container's content with a freshly inflated page. The activity must implement
     * View.OnClickListener, because the next button casts it to that type and forwards the click.
     */
    public static void showView(final AppCompatActivity context, final FrameLayout position) {
        position.removeAllViews();

        final View layout = context.getLayoutInflater().inflate(R.layout.quiz_page_13_layout, null, false);

        QuizPage13Adapter adapter = new QuizPage13Adapter(context.getSupportFragmentManager());
        final ViewPager pager = layout.findViewById(R.id.pager);
        pager.setAdapter(adapter);

        FeedbackPagerAdapter feedbackPagerAdapter = new FeedbackPagerAdapter(context.getSupportFragmentManager());
        final ViewPager pagerFeedback = layout.findViewById(R.id.pager_feedback);
        pagerFeedback.setAdapter(feedbackPagerAdapter);

        final ImageView left = layout.findViewById(R.id.left);
        final ImageView right = layout.findViewById(R.id.right);
        final ImageView leftFeedback = layout.findViewById(R.id.left_feedback);
        final ImageView rightFeedback = layout.findViewById(R.id.right_feedback);
        final ScrollView scrollView = layout.findViewById(R.id.scrollView);
        final FloatingActionButton fab = layout.findViewById(R.id.fab);

        // Only the two right-hand arrows are pulsed: the slide pager's right arrow and the
        // feedback pager's right arrow.
        final Future bounce = executor.submit(() -> bounceFab(fab));
        final Future pulse = executor.submit(() -> pulseArrowsLoop(right, rightFeedback));
        // Leaving the page without next (Back, a new configuration) detaches the layout; both
        // loops end there too, so they do not keep the two pool threads.
        layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                pulse.cancel(true);
                bounce.cancel(true);
            }
        });

        fab.setOnClickListener((event) -> scrollToBottom(scrollView, event));
        // The first downward scroll hides the button and also cancels the bounce for the rest of
        // this page. Returning to the top shows the button again but does not submit the loop
        // again.
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The isShown check skips hide and cancel while the button is not visible, so later
            // scroll events do not repeat them.
            if (scrollY > 0 && fab.isShown()) { //scrolled down
                fab.hide();
                bounce.cancel(true);
            } else if (scrollY == 0) {//scrolled top
                fab.show();
            }
        });

        left.setOnClickListener((event) -> previousPage(pager, event));
        right.setOnClickListener((event) -> nextPage(pager, event));
        leftFeedback.setOnClickListener((event) -> previousFeedbackPage(pagerFeedback, event));
        rightFeedback.setOnClickListener((event) -> nextFeedbackPage(pagerFeedback, event));

        final AppCompatButton nextButton = layout.findViewById(R.id.next_button);
        // Stops both loops before handing the click to the activity, so the two pool threads are
        // free for whatever is submitted next.
        nextButton.setOnClickListener((v) -> {
            pulse.cancel(true);
            bounce.cancel(true);
            ((View.OnClickListener)context).onClick(v);
        });

        position.addView(layout);
    }

    /**
     * One feedback slide, showing a feedback text and a name chosen by the position stored in its
     * arguments.
     */
    public static class FeedbackFragment extends Fragment {
        public static String POS_KEY = "key.POS_KEY";

        private int position;

        public static FeedbackFragment getInstance(int position) {
            FeedbackFragment fragment = new FeedbackFragment();
            Bundle args = new Bundle();
            args.putInt(POS_KEY, position);
            fragment.setArguments(args);
            return fragment;
        }

        private void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The framework keeps arguments when it re-creates the fragment, so the position
            // survives re-creation. If there are no arguments, position stays 0.
            Bundle args = this.getArguments();
            if (args != null) {
                position = args.getInt(POS_KEY, 0);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewGroup view = (ViewGroup) inflater.inflate(R.layout.slide_layout_feedback_page_13, container, false);

            int feedbackResId = getCurrentFeedbackString(position);
            int nameResId = getCurrentNameString(position);

            final TextView feedback = view.findViewById(R.id.feedback);
            final TextView name = view.findViewById(R.id.name);

            feedback.setText(getString(feedbackResId));
            name.setText(getString(nameResId));

            return view;
        }

        /**
         * The position is written to the saved state here, but onCreate reads it only from the
         * arguments, never from savedInstanceState.
         */
        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putInt(POS_KEY, position);
        }

        /**
         * Positions 1 to 7 map to item_8 through item_14. Position 0 and any value outside 0 to 7
         * fall to item_7.
         */
        private int getCurrentFeedbackString(int position) {
            switch (position) {
                case 1:
                    return R.string.page_13_item_8;
                case 2:
                    return R.string.page_13_item_9;
                case 3:
                    return R.string.page_13_item_10;
                case 4:
                    return R.string.page_13_item_11;
                case 5:
                    return R.string.page_13_item_12;
                case 6:
                    return R.string.page_13_item_13;
                case 7:
                    return R.string.page_13_item_14;
                case 0:
                default:
                    return R.string.page_13_item_7;
            }
        }

        /**
         * Follows the same position rule as the feedback lookup, so text and name stay paired: for
         * example, 3 gives item_10 with item_18.
         */
        private int getCurrentNameString(int position) {
            switch (position) {
                case 1:
                    return R.string.page_13_item_16;
                case 2:
                    return R.string.page_13_item_17;
                case 3:
                    return R.string.page_13_item_18;
                case 4:
                    return R.string.page_13_item_19;
                case 5:
                    return R.string.page_13_item_20;
                case 6:
                    return R.string.page_13_item_21;
                case 7:
                    return R.string.page_13_item_22;
                case 0:
                default:
                    return R.string.page_13_item_15;
            }
        }
    }

    public static class SlideFragment extends Fragment {
        public static String POS_KEY = "key.POS_KEY";

        private int position;

        public static SlideFragment getInstance(int position) {
            SlideFragment fragment = new SlideFragment();
            Bundle args = new Bundle();
            args.putInt(POS_KEY, position);
            fragment.setArguments(args);
            return fragment;
        }

        private void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle args = this.getArguments();
            if (args != null) {
                position = args.getInt(POS_KEY, 0);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewGroup view = (ViewGroup) inflater.inflate(R.layout.slide_layout_page_13, container, false);

            int drawableResId = getCurrentDrawable(position);

            final ImageView image = view.findViewById(R.id.image);

            image.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), drawableResId));

            return view;
        }

        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putInt(POS_KEY, position);
        }

        /**
         * Positions 0, 1, 2 and 4 map to slides 1, 2, 3 and 5. Position 3 shares the default
         * branch, so any other value also shows slide 4.
         */
        private int getCurrentDrawable(int position) {
            switch (position) {
                case 1:
                    return R.drawable.page_13_slide_2;
                case 2:
                    return R.drawable.page_13_slide_3;
                case 4:
                    return R.drawable.page_13_slide_5;
                case 0:
                    return R.drawable.page_13_slide_1;
                case 3:
                default:
                    return R.drawable.page_13_slide_4;
            }
        }
    }

    /**
     * Its count of 5 matches the five drawables. FragmentStatePagerAdapter calls getItem, which
     * builds a new fragment, whenever a page has to be created.
     */
    public static final class QuizPage13Adapter extends FragmentStatePagerAdapter {
        public QuizPage13Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return SlideFragment.getInstance(position);
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    /**
     * Its count of 8 matches positions 0 to 7 in the feedback and name lookups.
     */
    public static final class FeedbackPagerAdapter extends FragmentStatePagerAdapter {
        public FeedbackPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return FeedbackFragment.getInstance(position);
        }

        @Override
        public int getCount() {
            return 8;
        }
    }
}
