/*
 * Runs a getting-started checklist of three tutorials (sale, report, product), each with a
 * collapsible section and a video. On creation it binds views and click handlers, then opens the
 * first unfinished tutorial. After that it marks completed tutorials gray with strikethrough and
 * sizes the video thumbnail. Opening a section shows its thumbnail and cues its video in a fresh
 * YoutubeFragment, and tapping the thumbnail starts playback. Completion state is read from
 * Session throughout. The walkthrough buttons store a guide step in Session and open the matching
 * screen. Ignore and back both end the tour.
 */
package ez.andm.pos.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.pos.R;
import ez.andm.pos.core.EzOptionProvider;
import ez.andm.pos.core.Session;
import ez.andm.pos.fragment.YoutubeFragment;
import ez.andm.security.AuthProvider;

/**
 * Getting started screen.
 */
public class GettingStartedActivity extends BaseActivity implements View.OnClickListener {
    /*Header layout*/
    private LinearLayout layoutSaleContent;
    private LinearLayout layoutReportContent;
    private LinearLayout layoutProductContent;
    private TextView tvSaleHeader, tvReportHeader, tvProductHeader;
    private RadioButton radioSale, radioProduct, radioReport;

    /*Image player*/
    private ImageView imgPlayer;
    /**
     * Replaced on every cueVideo call, and the thumbnail click plays whichever instance was cued
     * last; onCreate always opens one section, so it is set before any click can arrive.
     */
    private YoutubeFragment player;
    private RelativeLayout layoutYoutubeView;

    /*Header status*/
    private String colorHeaderNormal = "#000000";
    /**
     * Hex colors parsed with Color.parseColor at each recolor: select marks the open section, done
     * marks completed steps, normal marks the rest.
     */
    private String colorHeaderSelect = "#277CEA";
    private String colorHeaderDone = "#8A8A8A";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_getting_started);
        initializeViews();
        registerEvents();
        // This must run before initValues: when every step is done it opens the sale section with
        // the select color, and initValues then repaints that header gray; swapping the two calls
        // would leave a completed header blue.
        initLayoutSelected();
        initValues();
    }

    /**
     * Initialize views.
     */
    private void initializeViews() {
         /*Layout container*/
        layoutSaleContent = (LinearLayout) findViewById(R.id.layoutSaleContent);
        layoutReportContent = (LinearLayout) findViewById(R.id.layoutReportContent);
        layoutProductContent = (LinearLayout) findViewById(R.id.layoutProductContent);

        /*Header*/
        tvSaleHeader = (TextView) findViewById(R.id.tvSaleHeader);
        tvReportHeader = (TextView) findViewById(R.id.tvReportHeader);
        tvProductHeader = (TextView) findViewById(R.id.tvProductHeader);

        /*Radio button check*/
        radioSale = (RadioButton) findViewById(R.id.radioSale);
        radioProduct = (RadioButton) findViewById(R.id.radioProduct);
        radioReport = (RadioButton) findViewById(R.id.radioReport);

        /*Player*/
        imgPlayer = (ImageView) findViewById(R.id.imgPlayer);
        layoutYoutubeView = (RelativeLayout) findViewById(R.id.layoutYoutubeView);
    }

    /**
     * Register events.
     */
    private void registerEvents() {
        // Every registered view routes to onClick, which dispatches on the view id.
        findViewById(R.id.layoutSaleHeader).setOnClickListener(this);
        findViewById(R.id.layoutReportHeader).setOnClickListener(this);
        findViewById(R.id.layoutProductHeader).setOnClickListener(this);
        findViewById(R.id.tvIgnore).setOnClickListener(this);

        findViewById(R.id.btnSale).setOnClickListener(this);
        findViewById(R.id.btnReport).setOnClickListener(this);
        findViewById(R.id.btnProduct).setOnClickListener(this);
        imgPlayer.setOnClickListener(this);
    }

    /**
     * Initialize values
     */
    private void initValues() {
        /*update the status for each header*/
        if (Session.isTrackNewInvoiceDone()) {
            radioSale.setChecked(true);
            tvSaleHeader.setTextColor(Color.parseColor(colorHeaderDone));
            tvSaleHeader.setPaintFlags(tvSaleHeader.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (Session.isTrackNewProductDone()) {
            radioProduct.setChecked(true);
            tvProductHeader.setTextColor(Color.parseColor(colorHeaderDone));
            tvProductHeader.setPaintFlags(tvProductHeader.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (Session.isTrackViewReportDone()) {
            radioReport.setChecked(true);
            tvReportHeader.setTextColor(Color.parseColor(colorHeaderDone));
            tvReportHeader.setPaintFlags(tvReportHeader.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
        }

        /*Youtube view*/
        /*Calculate the width and height youtube view*/
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //Calculate the margin image setting
        int margin = (int) getResources().getDimension(R.dimen.getting_started_padding);
        // The thumbnail spans the screen width minus the padding on both sides, at a 16:9 height
        // rounded down plus one pixel; e.g. widthPixels 1080 and margin 32 give width 1016 and
        // height 9144/16 = 571, plus 1 = 572.
        int width = displayMetrics.widthPixels - (margin * 2);
        int height = ((width*9)/16) + 1;
        //update views size
        imgPlayer.getLayoutParams().width = width;
        imgPlayer.getLayoutParams().height = height;
    }

    /**
     * Auto select the header
     */
    private void initLayoutSelected() {
        // Picks the first unfinished step in the order sale, report, product, the same order as
        // guide steps 1, 2 and 3. It passes false for isTutorialDone, so the opened header always
        // takes the select color. When all steps are done it falls back to sale.
        if (!Session.isTrackNewInvoiceDone()) {
            //show sell layout
            actionSelectHeader(
                    tvSaleHeader,
                    layoutSaleContent,
                    false,
                    EzOptionProvider.instance().URL_VIDEO_CREATE_INVOICE,
                    R.mipmap.ic_ad_video_sale);
        } else if (!Session.isTrackViewReportDone()) {
            //show report layout
            actionSelectHeader(
                    tvReportHeader,
                    layoutReportContent,
                    false,
                    EzOptionProvider.instance().URL_VIDEO_VIEW_REPORT,
                    R.mipmap.ic_ad_video_report);
        } else if (!Session.isTrackNewProductDone()) {
            //show product layout
            actionSelectHeader(tvProductHeader,
                    layoutProductContent,
                    false,
                    EzOptionProvider.instance().URL_VIDEO_CREATE_PRODUCT,
                    R.mipmap.ic_ad_video_product);
        } else {
            //default the sale item
            actionSelectHeader(
                    tvSaleHeader,
                    layoutSaleContent,
                    false,
                    EzOptionProvider.instance().URL_VIDEO_CREATE_INVOICE,
                    R.mipmap.ic_ad_video_sale);
        }
    }

    /**
     * Cue the YoutubePlayer and wait to start.
     *
     * @param videoCode Code of video to run.
     */
    private void cueVideo(String videoCode) {
        // Each call builds a new fragment and replaces whatever occupies layoutYoutube, so one
        // player is attached at a time; the video is only cued here and starts when the thumbnail
        // is clicked.
        player = YoutubeFragment.newInstance(videoCode);
        player.cueVideo();
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutYoutube, player).commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutSaleHeader:
                // Header taps pass the step's current done flag, so a completed header keeps its
                // gray color when its section is toggled.
                actionSelectHeader(
                        tvSaleHeader,
                        layoutSaleContent,
                        Session.isTrackNewInvoiceDone(),
                        EzOptionProvider.instance().URL_VIDEO_CREATE_INVOICE,
                        R.mipmap.ic_ad_video_sale);
                break;

            case R.id.layoutReportHeader:
                actionSelectHeader(tvReportHeader, layoutReportContent, Session.isTrackViewReportDone(),
                        EzOptionProvider.instance().URL_VIDEO_VIEW_REPORT,
                        R.mipmap.ic_ad_video_report);
                break;

            case R.id.layoutProductHeader:
                actionSelectHeader(tvProductHeader, layoutProductContent, Session.isTrackNewProductDone(),
                        EzOptionProvider.instance().URL_VIDEO_CREATE_PRODUCT,
                        R.mipmap.ic_ad_video_product);
                break;

            case R.id.tvIgnore:
                finishGettingStarted();
                break;

            case R.id.btnProduct:
                actionViewWalkmeProduct();
                break;

            case R.id.btnReport:
                actionViewWalkmeReport();
                break;

            case R.id.btnSale:
                actionViewWalkmeSell();
                break;

            case R.id.imgPlayer:
                // Hiding the thumbnail uncovers the cued player, which is then started.
                imgPlayer.setVisibility(View.GONE);
                player.playVideo();
                break;
        }
    }

    /**
     * Action select the header and display the corresponding content.
     *
     * @param tvHeader header of content to be select.
     * @param layoutContent  header content under the selected header.
     * @param isTutorialDone header is completed or not.
     * @param videoURL video url display.
     * @param iconVideoId video icon image id display.
     */
    private void actionSelectHeader(TextView tvHeader, LinearLayout layoutContent,
                                    boolean isTutorialDone, String videoURL, int iconVideoId) {
        /*Unselect or select the header.*/
        if (layoutContent.getVisibility() == View.VISIBLE) {
            //unselect the header
            layoutContent.setVisibility(View.GONE);
            if (!isTutorialDone) tvHeader.setTextColor(Color.parseColor(colorHeaderNormal));
        } else {
            //unselect all header first
            resetHeaderContent();
            //select the header
            if (!isTutorialDone) tvHeader.setTextColor(Color.parseColor(colorHeaderSelect));
            layoutContent.setVisibility(View.VISIBLE);
        }

        /*Show ad image and cue youtube view*/
        imgPlayer.setImageResource(iconVideoId);
        imgPlayer.setVisibility(View.VISIBLE);
        cueVideo(videoURL);
    }

    /**
     * Reset the header layout selected.
     */
    private void resetHeaderContent() {
        /*Unselect message header*/
        layoutSaleContent.setVisibility(View.GONE);
        layoutReportContent.setVisibility(View.GONE);
        layoutProductContent.setVisibility(View.GONE);

        /*Unselect header*/
        if (!Session.isTrackNewInvoiceDone())
            tvSaleHeader.setTextColor(Color.parseColor(colorHeaderNormal));
        if (!Session.isTrackNewProductDone())
            tvProductHeader.setTextColor(Color.parseColor(colorHeaderNormal));
        if (!Session.isTrackViewReportDone())
            tvReportHeader.setTextColor(Color.parseColor(colorHeaderNormal));
    }

    /**
     * Action when user know the sell option to demo.
     */
    private void actionViewWalkmeSell() {
        // Without the permission code only an alert is shown and this screen stays open. With it,
        // guide step 1 is stored in Session before the sale screen is shown and this screen
        // finishes.
        if (AuthProvider.hasAccess("EB003")) {
            Session.setCurrentStepGuide(1);
            mApplication.displaySell();
            finish();
            //default animation activity
            overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
        } else {
            createAlertDialog(R.string.walkme_no_permission);
        }
    }

    /**
     * Action when user know the Report option to demo.
     */
    private void actionViewWalkmeReport() {
        if (AuthProvider.hasAccess("EB010")) {
            // Same pattern as the sale action, storing guide step 2 and showing the main screen.
            Session.setCurrentStepGuide(2);
            mApplication.displayMain();
            finish();
            //default animation activity
            overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
        } else {
            createAlertDialog(R.string.walkme_no_permission);
        }
    }

    /**
     * Action when user know the Product option to demo.
     */
    private void actionViewWalkmeProduct() {
        if (AuthProvider.hasAccess("CD003")) {
            // Same pattern again, storing guide step 3 and showing the product screen.
            Session.setCurrentStepGuide(3);
            mApplication.displayProduct();
            finish();
            //default animation activity
            overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
        } else {
            createAlertDialog(R.string.walkme_no_permission);
        }
    }

    /**
     * Finish getting started screen.
     */
    private void finishGettingStarted() {
        //Mark the tour guide as finished
        Session.finishTourGuide();

        //Action display
        Bundle extras = getIntent().getExtras();
        // Only a launch with no extras, or empty extras, goes on to the main sell screen;
        // otherwise this screen just finishes.
        if (extras == null || extras.isEmpty()) {
            //default display to main sell screen.
            mApplication.displayMainSell();
        }
        //default animation activity
        overridePendingTransition(R.anim.fade_from_right, R.anim.fade_to_left);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the ignore link, so leaving by either path marks the tour
        // finished.
        finishGettingStarted();
    }

}
