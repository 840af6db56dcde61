/*
 * Shows a five-page intro pager (pages 0 to 4) with a radio-button page indicator, a caption that
 * follows the selected page, left and right arrows, and login and register entry points. The page
 * listener updates the caption and arrow visibility through updatePage. It then calls
 * checkAnimation with the previous page held in currentPage. The bottom layout slides up when the
 * user moves onto the last page and back down when they leave it.
 */
package ez.andm.pos.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ez.andm.pos.R;
import ez.andm.pos.adapter.IntroScreenAdapter;

public class IntroScreenActivity extends BaseActivity implements View.OnClickListener {

    /*Page views*/
    private ViewPager vpPager;

    /*Page indicator*/
    private RadioButton btnPage0, btnPage1, btnPage2, btnPage3, btnPage4;

    /*Image button*/
    private ImageView imgLeft, imgRight;

    /*Caption view*/
    private TextView tvCaptionTitle, tvCaptionMsg;

    private LinearLayout layoutBottom;
    private RadioGroup layoutRadioGroup;
    /**
     * Holds the previously selected page. The listener reads it before overwriting it, so
     * checkAnimation sees where the move started.
     */
    int currentPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_screen);
        initializeViews();
        registerEvents();
    }

    /**
     * Initialize views.
     */
    private void initializeViews() {
        vpPager = (ViewPager) findViewById(R.id.vpPager);
        IntroScreenAdapter introAdapter = new IntroScreenAdapter(this);
        vpPager.setAdapter(introAdapter);

        /*Page indicator*/
        btnPage0 = (RadioButton) findViewById(R.id.btnPage0);
        btnPage1 = (RadioButton) findViewById(R.id.btnPage1);
        btnPage2 = (RadioButton) findViewById(R.id.btnPage2);
        btnPage3 = (RadioButton) findViewById(R.id.btnPage3);
        btnPage4 = (RadioButton) findViewById(R.id.btnPage4);

        /*Image button*/
        imgLeft = (ImageView) findViewById(R.id.imgLeft);
        imgRight = (ImageView) findViewById(R.id.imgRight);

        /*Caption view*/
        tvCaptionTitle = (TextView) findViewById(R.id.tvCaptionTitle);
        tvCaptionMsg = (TextView) findViewById(R.id.tvCaptionMsg);
        layoutBottom = (LinearLayout) findViewById(R.id.layoutBottom);
        layoutRadioGroup = (RadioGroup) findViewById(R.id.layoutRadioGroup);

        /*Init caption value*/
        updatePage(0);
    }

    /**
     * Register events.
     */
    private void registerEvents() {
        imgLeft.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        findViewById(R.id.tvLogin).setOnClickListener(this);
        findViewById(R.id.btnRegister).setOnClickListener(this);
        findViewById(R.id.layoutLogin).setOnClickListener(this);

        vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePage(position);
                // The old currentPage is passed as the origin; assigning position first would make
                // both arguments equal and no animation would run.
                checkAnimation(currentPage, position, 0);
                currentPage = position;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLogin:
            case R.id.layoutLogin:
                Bundle bundle = new Bundle();
                // Tells the login screen which screen it was opened from, using this class's
                // simple name.
                bundle.putString("KEY_GETTING_STARTED_PREVIOUS_SCREEN",
                        IntroScreenActivity.class.getSimpleName());

                mApplication.displayLogin(bundle);
                break;

            case R.id.imgLeft:
                // Arrows move one page at a time; updatePage hides the left arrow on page 0 and
                // the right arrow on page 4.
                vpPager.setCurrentItem(vpPager.getCurrentItem() - 1);
                break;

            case R.id.imgRight:
                vpPager.setCurrentItem(vpPager.getCurrentItem() + 1);
                break;

            case R.id.btnRegister:
                mApplication.displayRegister();
                break;
        }
    }

    /**
     * Show content corresponding to current page.
     *
     * @param page Current page.
     */
    private void updatePage(int page) {
        // Arrow visibility changes only on pages 0, 1, 3 and 4. Page 2 keeps whatever page 1 or
        // page 3 set when the user arrived from there. Any other value matches no case and changes
        // nothing.
        switch (page) {
            case 0:
                setCaption(btnPage0, page, R.string.intro_screen_caption_0_title,
                        R.string.intro_screen_caption_0_msg);
                imgLeft.setVisibility(View.GONE);
                break;

            case 1:
                setCaption(btnPage1, page, R.string.intro_screen_caption_1_title,
                        R.string.intro_screen_caption_1_msg);
                imgLeft.setVisibility(View.VISIBLE);
                break;

            case 2:
                setCaption(btnPage2, page, R.string.intro_screen_caption_2_title,
                        R.string.intro_screen_caption_2_msg);
                break;

            case 3:
                setCaption(btnPage3, page, R.string.intro_screen_caption_3_title,
                        R.string.intro_screen_caption_3_msg);
                imgRight.setVisibility(View.VISIBLE);
                break;

            case 4:
                setCaption(btnPage4, page, R.string.intro_screen_caption_4_title,
                        R.string.intro_screen_caption_4_msg);
                imgRight.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Set caption.
     */
    private void setCaption(RadioButton radioButton, int page, int textTitle, int textContent) {
        radioButton.setChecked(true);
        // Page 0 builds its title from two fixed resources, wrapping the second in <b> so that
        // Html.fromHtml renders it bold. Other pages show textTitle as plain text.
        if (page == 0) {
            String captionTitle = getString(R.string.intro_screen_caption_0_title);
            String captionTitleSpan = getString(R.string.intro_screen_caption_0_MBH);
            tvCaptionTitle.setText(Html.fromHtml(
                    captionTitle + "<b>" + captionTitleSpan + "</b>"));
            tvCaptionMsg.setText(getString(textContent));
        } else {
            tvCaptionTitle.setText(getString(textTitle));
            tvCaptionMsg.setText(getString(textContent));
        }
    }

    /**
     * Animate the last page.
     */
    private void checkAnimation(int position, int next, float positionOffSet) {
        // Only the 3→4 and 4→3 moves animate; moves among pages 0 to 3 leave the bottom layout
        // where it is.
        if (position == 3 && next == 4) {
            animateLayout(true);
        } else if (position == 4 && next == 3) {
            animateLayout(false);
        }
    }

    private void animateLayout(boolean isMoveUp) {
        float from, to;
        if (isMoveUp) {
            // Moving onto page 4 slides the bottom layout from its current y up to the arrows' y.
            from = layoutBottom.getY();
            to = imgLeft.getY();
        } else {
            // Leaving page 4 starts the slide below the message text, at its top plus twice its
            // height plus 120 pixels, and ends it at the bottom edge of the page indicator.
            from = tvCaptionMsg.getY() + tvCaptionMsg.getHeight() * 2 + 120;
            to = layoutRadioGroup.getY() + layoutRadioGroup.getHeight();
        }

        // Animates the view's y property, which is applied through its translation, so the layout
        // params stay untouched.
        ObjectAnimator.ofFloat(layoutBottom, "y", from, to).start();
    }

    @Override
    public void onBackPressed() {
        // Back simply closes the intro, with no navigation of its own.
        finish();
    }
}
