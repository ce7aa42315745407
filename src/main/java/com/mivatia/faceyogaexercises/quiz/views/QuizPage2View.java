/*
 * Shows a three-slide intro pager with dot tabs, plus a next button that steps through the slides
 * before leaving the page. showView inflates the layout, binds the pager to the adapter and to the
 * TabLayout, and gives the button a single listener. That listener advances from slide 0 to 1 and
 * from 1 to 2. On the last slide it reads f_3 from the FirebaseAuth instance, calls Y on it when
 * it is non-null, and forwards the click to the activity. Each slide fragment picks its image,
 * title and subtitle by its position.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import face.yoga.premium.R;

public final class QuizPage2View {
    /**
     * Supplies getCount. The lookups below only have cases for positions 0 to 2, so any further
     * position would repeat the first slide's image and text.
     */
    private static int NUM_PAGES = 3;

    public static void showView(final AppCompatActivity context, final FrameLayout position) {
        position.removeAllViews();

        final View layout = context.getLayoutInflater().inflate(R.layout.quiz_page_2_layout, null, false);
        final QuizPage2Adapter pagerAdapter = new QuizPage2Adapter(context.getSupportFragmentManager());
        final ViewPager pager = layout.findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);

        final TabLayout tabLayout = layout.findViewById(R.id.tabDots);
        // With false, the tabs are not refreshed automatically when the adapter's data changes.
        tabLayout.setupWithViewPager(pager, false);

        final View.OnClickListener clickListener = new View.OnClickListener() {

            public void onClick(View v) {
                // Reads the pager's current item on each click, so a swipe is taken into account:
                // on the last slide, however it was reached, the click leaves the page.
                if (pager.getCurrentItem() == 0) {
                    pager.setCurrentItem(1);
                } else if (pager.getCurrentItem() == 1) {
                    pager.setCurrentItem(2);
                } else {
                    // The forward to the activity sits outside the null check, so the page moves
                    // on even when f_3 is null.
                    oc.k_2 fireUser = FirebaseAuth.getInstance().f_3;
                    if (fireUser != null) {
                        fireUser.Y();
                    }
                    ((View.OnClickListener) context).onClick(v);
                }
            }
        };


        final AppCompatButton nextButton = layout.findViewById(R.id.next_button);
        nextButton.setOnClickListener(clickListener);

        position.addView(layout);
    }

    /**
     * A single intro slide whose image, title and subtitle all come from the position in its
     * arguments.
     */
    public static class OnboardingSlideFragment extends Fragment {
        public static String POS_KEY = "key.POS_KEY";

        private int position;

        public static OnboardingSlideFragment getInstance(int position) {
            OnboardingSlideFragment fragment = new OnboardingSlideFragment();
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
            // Arguments survive fragment re-creation, so this restores the position. Without
            // arguments, position stays 0 and the first slide is shown.
            Bundle args = this.getArguments();
            if (args != null) {
                position = args.getInt(POS_KEY, 0);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewGroup view = (ViewGroup) inflater.inflate(R.layout.slide_layout, container, false);

            int drawableResId = getCurrentDrawable(position);
            int titleResId = getCurrentStringTitle(position);
            int subtitleResId = getCurrentStringSubTitle(position);

            final ImageView image = view.findViewById(R.id.image);
            final TextView title = view.findViewById(R.id.title);
            final TextView subtitle = view.findViewById(R.id.subtitle);

            image.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), drawableResId));
            title.setText(getString(titleResId));
            subtitle.setText(getString(subtitleResId));

            return view;
        }

        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putInt(POS_KEY, position);
        }

        /**
         * Position 0 and any value outside 0 to 2 give the first slide. The title and subtitle
         * lookups follow the same rule, so all three always match.
         */
        private int getCurrentDrawable(int position) {
            switch (position) {
                case 1:
                    return R.drawable.page_2_slide_2;
                case 2:
                    return R.drawable.page_2_slide_3;
                case 0:
                default:
                    return R.drawable.page_2_slide_1;
            }
        }

        private int getCurrentStringTitle(int position) {
            switch (position) {
                case 1:
                    return R.string.page_2_slider_2_title;
                case 2:
                    return R.string.page_2_slider_3_title;
                case 0:
                default:
                    return R.string.page_2_slider_1_title;
            }
        }

        private int getCurrentStringSubTitle(int position) {
            switch (position) {
                case 1:
                    return R.string.page_2_slider_2_subtitle;
                case 2:
                    return R.string.page_2_slider_3_subtitle;
                case 0:
                default:
                    return R.string.page_2_slider_1_subtitle;
            }
        }
    }

    /**
     * Creates a new slide fragment for each page it is asked for. The page count is taken from
     * NUM_PAGES.
     */
    public static final class QuizPage2Adapter extends FragmentStatePagerAdapter {
        public QuizPage2Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return OnboardingSlideFragment.getInstance(position);
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }
}
