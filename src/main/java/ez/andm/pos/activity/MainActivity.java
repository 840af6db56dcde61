/*
 * Hosts the sales report screen: a swipeable pager of report fragments, a header showing the page
 * name and active date range, period buttons, a popup of other periods (last week, last month,
 * custom range) and, for users who manage all locations, a location picker list. A period choice
 * flows through setActivePeriod, which fills the shared period fields and header text, and then
 * into the current fragment's fields before its loadData call. Page swipes and location picks go
 * through fragmentLoad, which also pushes the location id. onCreate must run initializeControls
 * before initializePeriodControls, because the latter writes to textViewPeriod.
 */
package ez.andm.pos.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.models.LocationModel;
import ez.andm.pos.R;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogCallback;
import ez.andm.pos.dialog.DialogSelectDate;
import ez.andm.pos.jobupdate.UpdateRunnable;
import ez.andm.pos.track.EzTracker;
import ez.andm.utils.DateUtil;
import ez.andm.utils.FormatUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends BaseMainActivity implements DialogCallback.DialogSelectDateCallback {

    private TextView textViewHeader;
    private ImageView imageViewMenu;
    private LinearLayout layoutLocations;
    private ListView lvLocations;

    private RadioButton chkPageSummary;
    private RadioButton chkPageLocation;
    private RadioButton chkPageInvoice;
    private RadioButton btnYesterday;
    private RadioButton btnToday;
    private RadioButton btnWeek;
    private RadioButton btnMonth;

    private LinearLayout layoutOpacity;
    private RelativeLayout btnLastWeek;
    private RelativeLayout btnLastMonth;
    private RelativeLayout btnAnotherPeriod;
    private RelativeLayout layoutAnotherPeriod;
    private LinearLayout layoutTranparentAnotherPeriod;
    private ImageView imLastWeek;
    private ImageView imLastMonth;
    private ImageView imAnotherPeriod;
    private LinearLayout layoutSelectPeriod;
    private LinearLayout layoutSelectFromDate;
    private LinearLayout layoutSelectToDate;
    private RadioButton btnAnother;
    private TextView tvSelectFromDate;
    private TextView tvSelectToDate;
    private TextView tvSelectedPeriod;
    private TextView tvCancel;

    SectionsPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;

    private ImageView preVisibleIm;
    private ImageView imDown;

    /**
     * Period code of the current choice: "0" yesterday, "1" today, "2" this week, "3" this month;
     * the last week, last month and custom range codes are stored as "-1". It starts at "1", so
     * the screen opens on today.
     */
    public String currentPeriod = "1";
    /**
     * True means the next menuDownAction expands the location list; false means it collapses it.
     */
    private boolean clickdown = true;
    /**
     * Pager index of the page on screen, set by setFragmentName and used when a period or location
     * change reloads only that page.
     */
    private int currentFragment = 0;
    /**
     * Start of the active range; periodEnd is null for single-day periods, while periodEndInvoice
     * always holds an end date and is what fragments receive as their end.
     */
    private Date periodStart = null;
    private Date periodEnd = null;
    /**
     * Custom range bounds, reset to now whenever the custom period row opens and replaced by date
     * dialog results.
     */
    private Date periodFromDate = null;
    private Date periodToDate = null;
    private Date periodEndInvoice = null;
    /**
     * Row of the location list with the check mark; -1 until the adapter first renders, when row 0
     * is taken.
     */
    private int selectedPosition = -1;
    /**
     * Location filter passed to fragments: -1 if never set, 0 for the synthetic all-locations
     * entry, otherwise a real location id.
     */
    private long locationId = -1L;
    /**
     * Which custom date field, VIEW_FROM_DATE or VIEW_TO_DATE, the next date dialog result fills.
     */
    private int viewPeriod;
    private final int VIEW_FROM_DATE = 1;
    private final int VIEW_TO_DATE = 2;

    protected RelativeLayout layoutWalkme;
    private TextView tvWalkmeMsg;
    private TextView textViewPeriod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // The layout is set before this check, but with no logged-in user the intro is shown and
        // the activity ends before any controls are bound or listeners registered.
        if (Session.getCurrentUser() == null) {
            EzApplication.instance.displayIntro();
            this.finish();
            return;
        }

        initializeControls();
        initializePeriodControls();
        registerEvents();
        checkUpdate();

        EzTracker.getInstance().identify();
        EzTracker.getInstance().trackEvent("SalesReport");
        EzTracker.getInstance().trackEvent("Summary", this.getClass().getSimpleName(), "");
        // Users managing all locations start on the all-locations entry (id 0, row 0 of
        // getLocationsExtra) and get the location list filled.
        if (Session.isManageAllLocations()) {
            locationId = getLocationsExtra().get(0).getLocationId();
            displayMenuExtra();
        }

        initWalkme();
    }

    /**
     * Starts the update job; any exception thrown while creating or starting it is sent to the
     * tracker, so onCreate carries on.
     */
    private void checkUpdate() {
        try {
            UpdateRunnable ur = new UpdateRunnable(this, new Handler());
            ur.start();
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
    }

    /**
     * Builds the location picker items: a synthetic entry with id 0 and the all-locations label,
     * followed by every location from the session. For two session locations the list has three
     * rows, and row 0 is always the synthetic one.
     */
    private List<LocationModel> getLocationsExtra() {
        LocationModel locationModel = new LocationModel();
        locationModel.setLocationId(0L);
        locationModel.setLocationName(getString(R.string.all_location_extra));
        List<LocationModel> locations = new ArrayList<>();
        locations.add(locationModel);
        locations.addAll(Session.getLocations());
        return locations;
    }

    private void initializeControls() {
        textViewHeader = (TextView) findViewById(R.id.textViewFragmentName);
        textViewPeriod = (TextView) findViewById(R.id.textViewPeriod);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        imageViewMenu = (ImageView) findViewById(R.id.imageViewMenu);
        imDown = (ImageView) findViewById(R.id.imDown);

        layoutLocations = (LinearLayout) findViewById(R.id.layoutLocations);
        layoutOpacity = (LinearLayout) findViewById(R.id.layoutOpacity);
        lvLocations = (ListView) findViewById(R.id.lvLocations);

        chkPageSummary = (RadioButton) findViewById(R.id.chkPageSummary);
        chkPageLocation = (RadioButton) findViewById(R.id.chkPageLocation);
        chkPageInvoice = (RadioButton) findViewById(R.id.chkPageInvoice);

        layoutAnotherPeriod = (RelativeLayout) findViewById(R.id.layoutAnotherPeriod);
        btnLastWeek = (RelativeLayout) findViewById(R.id.btnLastWeek);
        btnLastMonth =  (RelativeLayout) findViewById(R.id.btnLastMonth);
        btnAnotherPeriod = (RelativeLayout) findViewById(R.id.btnAnotherPeriod);
        layoutTranparentAnotherPeriod = (LinearLayout) findViewById(R.id.layoutTranparentAnotherPeriod);
        imLastWeek = (ImageView) findViewById(R.id.imLastWeek);
        imLastMonth = (ImageView) findViewById(R.id.imLastMonth);
        imAnotherPeriod = (ImageView) findViewById(R.id.imAnotherPeriod);

        layoutSelectPeriod = (LinearLayout) findViewById(R.id.layoutSelectPeriod);
        layoutSelectFromDate = (LinearLayout) findViewById(R.id.layoutSelectFromDate);
        layoutSelectToDate = (LinearLayout) findViewById(R.id.layoutSelectToDate);
        tvSelectFromDate = (TextView) findViewById(R.id.tvSelectFromDate);
        tvSelectToDate = (TextView) findViewById(R.id.tvSelectToDate);
        tvSelectedPeriod = (TextView) findViewById(R.id.tvSelectedPeriod);
        tvCancel = (TextView) findViewById(R.id.tvCancel);

        // Without all-location access there is no location page in the pager, so its page
        // indicator is hidden to match.
        if (!Session.isManageAllLocations()) {
            chkPageLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Each period button carries its code as a tag, which btnPeriodOnChecked reads back to pick
     * the range. btnAnother's "9" is never read by that listener, because btnAnother only gets a
     * click listener that opens the other-period popup.
     */
    private void initializePeriodControls() {
        btnYesterday = (RadioButton) findViewById(R.id.btnYesterday);
        btnToday = (RadioButton) findViewById(R.id.btnToday);
        btnWeek = (RadioButton) findViewById(R.id.btnWeek);
        btnMonth = (RadioButton) findViewById(R.id.btnMonth);
        btnAnother = (RadioButton) findViewById(R.id.btnAnother);
        btnYesterday.setTag("0");
        btnToday.setTag("1");
        btnWeek.setTag("2");
        btnMonth.setTag("3");
        btnAnother.setTag("9");

        // Applies the initial code "1", so the header shows today's date before any button is
        // touched.
        setActivePeriod(currentPeriod);
    }

    private void registerEvents() {
        clickAnotherPeriod();
        clickSelectPeriod();
        btnYesterday.setOnCheckedChangeListener(btnPeriodOnChecked);
        btnToday.setOnCheckedChangeListener(btnPeriodOnChecked);
        btnWeek.setOnCheckedChangeListener(btnPeriodOnChecked);
        btnMonth.setOnCheckedChangeListener(btnPeriodOnChecked);
        // Opening the drawer forces clickdown to false first, so the following menuDownAction
        // always takes its collapse branch and hides the location list.
        imageViewMenu.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
                clickdown = false;
                menuDownAction();
                hideSoftKeyboard();
            }
        });
        layoutOpacity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDownAction();
            }
        });
        imDown.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                menuDownAction();
            }
        });
        mSectionsPagerAdapter = new SectionsPagerAdapter(
                getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Three pages at most exist, so a limit of 3 keeps every page instance alive while
        // swiping.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // A swipe is not a period change, so the fragment gets periodChange false while
                // still receiving the current range and location.
                fragmentLoad(position, false);
                showWalkme(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        findViewById(R.id.layoutMainHeader).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
            }
        });
        btnAnother.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutAnotherPeriod.setVisibility(View.VISIBLE);
                layoutSelectPeriod.setVisibility(View.GONE);
            }
        });

        layoutTranparentAnotherPeriod.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutAnotherPeriod.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Wires the three rows of the other-period popup; each shows only its own check image. Last
     * week and last month close the popup and load at once, while the custom row opens the date
     * range editor.
     */
    private void clickAnotherPeriod(){
        btnLastWeek.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutAnotherPeriod.setVisibility(View.GONE);
                imLastWeek.setVisibility(View.VISIBLE);
                imLastMonth.setVisibility(View.GONE);
                imAnotherPeriod.setVisibility(View.GONE);
                loadFragmentSummary("4");
            }
        });

        btnLastMonth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutAnotherPeriod.setVisibility(View.GONE);
                imLastWeek.setVisibility(View.GONE);
                imLastMonth.setVisibility(View.VISIBLE);
                imAnotherPeriod.setVisibility(View.GONE);
                loadFragmentSummary("5");
            }
        });

        btnAnotherPeriod.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutSelectPeriod.setVisibility(View.VISIBLE);
                imLastWeek.setVisibility(View.GONE);
                imLastMonth.setVisibility(View.GONE);
                imAnotherPeriod.setVisibility(View.VISIBLE);
                // Both bounds restart at the current moment, so a range confirmed without picking
                // dates covers just today.
                periodFromDate = new Date();
                periodToDate = new Date();
                tvSelectFromDate.setText(FormatUtil.formatDateToDisplay(periodFromDate));
                tvSelectToDate.setText(FormatUtil.formatDateToDisplay(periodToDate));
            }
        });
    }

    private void clickSelectPeriod(){
        layoutSelectFromDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPeriod = VIEW_FROM_DATE;
                // The activity is passed as the dialog callback; selectDateSuccess receives the
                // date and uses viewPeriod, set just above, to pick the field.
                new DialogSelectDate(MainActivity.this, MainActivity.this, new Date())
                        .show(getFragmentManager(), "");
            }
        });

        layoutSelectToDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPeriod = VIEW_TO_DATE;
                new DialogSelectDate(MainActivity.this, MainActivity.this, new Date())
                        .show(getFragmentManager(), "");
            }
        });

        tvSelectedPeriod.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dates go through the same yyyy-MM-dd conversion before comparing. A to date
                // before the from date shows an error and keeps the editor open; equal dates are
                // accepted as a one-day range under code "8".
                if (FormatUtil.convertDateToDate(periodToDate, "yyyy-MM-dd")
                        .compareTo(FormatUtil.convertDateToDate(periodFromDate, "yyyy-MM-dd")) < 0) {
                    createAlertDialog(R.string.error_fromdate_todate);
                } else {
                    layoutSelectPeriod.setVisibility(View.GONE);
                    layoutAnotherPeriod.setVisibility(View.GONE);
                    loadFragmentSummary("8");
                }
            }
        });

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutAnotherPeriod.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Reloads the page at position after a swipe or a location pick. It updates the header and
     * indicator, the today-mode flag and the location arrow, then copies the shared period fields
     * and locationId into the fragment before loadData. The fragment comes from the adapter's
     * cache, so it is the same instance the pager shows.
     */
    private void fragmentLoad(int position, boolean periodChange) {
        BaseMainFragment fragment = (BaseMainFragment)mSectionsPagerAdapter.getItem(position);
        setFragmentName(position);
        updateSummaryUI(fragment);
        updateInvoiceUI(fragment);
        fragment.currentPeriod = currentPeriod;
        fragment.periodStart = periodStart;
        fragment.periodEnd = periodEndInvoice;
        fragment.locationId = locationId;
        fragment.periodChange = periodChange;
        fragment.loadData();

        if (fragment instanceof FragmentSummary) {
            EzTracker.getInstance()
                    .trackEvent("Summary", this.getClass().getSimpleName(), "");
        }
    }

    /**
     * Only the button becoming checked loads data; the callback for a button losing its check has
     * isChecked false and is skipped, so each switch loads once. Any other-period popup and check
     * marks are cleared first.
     */
    private OnCheckedChangeListener btnPeriodOnChecked = new OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton btnComp, boolean isChecked) {
            if (isChecked) {
                hideAnotherPeriod();
                String period = (String)btnComp.getTag();
                loadFragmentSummary(period);
            }
        }
    };

    /**
     * Reloads only the page on screen with a new period, always as a period change. Unlike
     * fragmentLoad it leaves the fragment's locationId as last assigned and does not touch the
     * header name or location arrow.
     */
    private void loadFragmentSummary(String period) {
        setActivePeriod(period);
        BaseMainFragment fragment = (BaseMainFragment)mSectionsPagerAdapter.getItem(currentFragment);
        updateSummaryUI(fragment);
        fragment.currentPeriod = currentPeriod;
        fragment.periodStart = periodStart;
        fragment.periodEnd = periodEndInvoice;
        fragment.periodChange = true;
        fragment.loadData();
    }

    private void hideAnotherPeriod() {
        layoutAnotherPeriod.setVisibility(View.GONE);
        imLastWeek.setVisibility(View.GONE);
        imLastMonth.setVisibility(View.GONE);
        imAnotherPeriod.setVisibility(View.GONE);
    }

    /**
     * Today mode is on only for code "1"; yesterday, week, month and every other-period choice
     * (stored as "-1") turn it off.
     */
    private void updateSummaryUI(BaseMainFragment fragment) {
        if (currentPeriod.equals("1")) {
            fragment.updateUI(true);
        } else {
            fragment.updateUI(false);
        }
    }

    private void displayMenuExtra() {
        MenuExtraListAdapter menuExtraAdapter = new MenuExtraListAdapter(this, 0, getLocationsExtra());
        lvLocations.setAdapter(menuExtraAdapter);
    }

    /**
     * After a location pick, the list is toggled closed and the current page reloads with
     * periodChange true so it refetches for the new location.
     */
    private void menuExtraAction() {
        menuDownAction();
        fragmentLoad(currentFragment, true);
    }

    /**
     * Toggles the location list and swaps the arrow icon; repeated calls alternate between shown
     * and hidden.
     */
    private void menuDownAction() {
        if (clickdown) {
            imDown.setImageResource(R.drawable.icon_up_white);
            layoutLocations.setVisibility(View.VISIBLE);
            clickdown = false;
        } else {
            imDown.setImageResource(R.drawable.icon_down_white);
            layoutLocations.setVisibility(View.GONE);
            clickdown = true;
        }
    }

    /**
     * The location arrow is shown only on the invoice page and only for users managing all
     * locations.
     */
    private void updateInvoiceUI(BaseMainFragment fragment) {
        if ((Session.isManageAllLocations()) && (fragment instanceof FragmentInvoice)) {
            imDown.setVisibility(View.VISIBLE);
        } else {
            imDown.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a period code to the shared range fields and writes the header text. Example: "2" sets
     * start and end to the first and last day of this week and the header reads "start - end",
     * while "1" leaves periodEnd null, so the header shows one date but periodEndInvoice is still
     * today. Codes "4", "5" and "8" store currentPeriod as "-1"; unknown codes fall back to this
     * month but keep the code given.
     */
    private void setActivePeriod(String period) {
        switch (period) {
            case "2":
                periodStart = DateUtil.getFirstDayOfWeek();
                periodEnd = DateUtil.getLastDayOfWeek();
                periodEndInvoice = DateUtil.getLastDayOfWeek();
                currentPeriod = period;
                break;
            case "3":
                periodStart = DateUtil.getFirstDayOfMonth();
                periodEnd = DateUtil.getLastDayOfMonth();
                periodEndInvoice = DateUtil.getLastDayOfMonth();
                currentPeriod = period;
                break;
            case "0":
                periodStart = DateUtil.getYesterday();
                periodEnd = null;
                periodEndInvoice = DateUtil.getYesterday();
                currentPeriod = period;
                break;
            case "1":
                periodStart = DateUtil.getToday();
                periodEnd = null;
                periodEndInvoice = DateUtil.getToday();
                currentPeriod = period;
                break;
            case "4":
                periodStart = DateUtil.getMondayOfLastWeek();
                periodEnd = DateUtil.getSundayOfLastWeek();
                periodEndInvoice = periodEnd;
                currentPeriod = "-1";
                break;
            case "5":
                periodStart = DateUtil.firstDateOfPreviousMonth();
                periodEnd = DateUtil.lastDateOfPreviousMonth();
                periodEndInvoice = periodEnd;
                currentPeriod = "-1";
                break;
            case "8":
                // The custom range takes the dialog-picked bounds as they are; tvSelectedPeriod
                // checks that the to date is not before the from date before sending "8".
                periodStart = periodFromDate;
                periodEnd = periodToDate;
                periodEndInvoice = periodEnd;
                currentPeriod = "-1";
                break;
            default:
                periodStart = DateUtil.getFirstDayOfMonth();
                periodEnd = DateUtil.getLastDayOfMonth();
                periodEndInvoice = DateUtil.getLastDayOfMonth();
                currentPeriod = period;
                break;
        }

        String periodStr = "";
        if (null != periodEnd) {
            periodStr = String.format("%s - %s", FormatUtil.formatDateToDisplay(periodStart),
                    FormatUtil.formatDateToDisplay(periodEnd));
        } else {
            periodStr = FormatUtil.formatDateToDisplay(periodStart);
        }

        textViewPeriod.setText(periodStr);
    }

    /**
     * Records the visible page index and syncs header text and page indicator. Index meaning
     * depends on access: with all locations 1 is the location page and 2 the invoice page; without
     * it 1 is the invoice page and there is no page 2.
     */
    private void setFragmentName(int position) {
        currentFragment = position;
        switch (position) {
            case 0:
                textViewHeader.setText(getString(R.string.SECTION_SUMMARY));
                chkPageSummary.setChecked(true);
                break;
            case 1:
                if (Session.isManageAllLocations()) {
                    textViewHeader.setText(getString(R.string.SECTION_SUMMARY_LOCATION));
                    chkPageLocation.setChecked(true);
                } else {
                    textViewHeader.setText(getString(R.string.SECTION_INVOICE));
                    chkPageInvoice.setChecked(true);
                }
                break;
            case 2:
                if (Session.isManageAllLocations()) {
                    textViewHeader.setText(getString(R.string.SECTION_INVOICE));
                    chkPageInvoice.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity straight away instead of taking the default back handling.
        finish();
    }

    private class MenuExtraListAdapter extends ArrayAdapter<LocationModel> {

        public MenuExtraListAdapter(Context context, int resource, List<LocationModel> objects) {
            super(context, resource, objects);
        }

        /**
         * Binds a location row; the check image shows only on selectedPosition, and preVisibleIm
         * keeps that row's image so a later click can hide it.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final LocationModel locationModel = getItem(position);

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.listview_menu_extra, parent, false);
            }
            TextView tvName = (TextView)convertView.findViewById(R.id.tvName);
            final ImageView imCheck = (ImageView)convertView.findViewById(R.id.imCheck);

            // Before any pick, the first row (the all-locations entry) is treated as selected,
            // matching the locationId set in onCreate.
            if (selectedPosition == -1 && position == 0) {
                selectedPosition = position;
            }
            if (position == selectedPosition) {
                preVisibleIm = imCheck;
                imCheck.setVisibility(View.VISIBLE);
            } else {
                imCheck.setVisibility(View.GONE);
            }

            tvName.setText(locationModel.getLocationName());
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the previous check only when another row is clicked leaves the mark
                    // in place when the selected row is tapped again, which still triggers a
                    // reload.
                    if ((position != selectedPosition) && (preVisibleIm != null)) {
                        preVisibleIm.setVisibility(View.GONE);
                    }
                    selectedPosition = position;
                    preVisibleIm = imCheck;
                    imCheck.setVisibility(View.VISIBLE);
                    locationId = locationModel.getLocationId();

                    menuExtraAction();
                }
            });
            return convertView;
        }
    }

    /**
     * Creates each pager page once and caches it in fragments, so fragmentLoad and
     * loadFragmentSummary can fetch the live instance by index. The array is sized from getCount
     * at construction, two or three slots depending on location access.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        BaseMainFragment[] fragments = new BaseMainFragment[getCount()];

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions past the page count yield null instead of indexing beyond the cache.
            if (position >= getCount()){
                return null;
            }
            if (fragments[position] != null) {
                return fragments[position];
            }

            BaseMainFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new FragmentSummary();
                    break;
                case 1:
                    if (Session.isManageAllLocations()) {
                        fragment = new FragmentLocation();
                    } else {
                        fragment = new FragmentInvoice();
                    }
                    break;
                case 2:
                    if (Session.isManageAllLocations()) {
                        fragment = new FragmentInvoice();
                    }
                    break;
            }
            fragments[position] = fragment;
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The pager may hand back a fragment the FragmentManager already holds rather than the
            // one getItem built, so the cache is overwritten to point at the instance actually
            // displayed.
            BaseMainFragment fragment = (BaseMainFragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }

        @Override
        public int getCount() {
            // Three pages (summary, location, invoice) for users managing all locations, two
            // (summary, invoice) otherwise.
            if (Session.isManageAllLocations()) {
                return 3;
            }
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so no menu items are added.
        return true;
    }

    @Override
    public void setTitle(CharSequence title) {
    }

    /**
     * Shows the guide overlay with the overview message when the session says the report guide is
     * showing; its close button hides the overlay and ends the guide in the session.
     */
    protected void initWalkme() {
        layoutWalkme = (RelativeLayout) findViewById(R.id.layoutWalkme);
        tvWalkmeMsg = (TextView) findViewById(R.id.tvWalkmeMsg);
        if (Session.isShowingGuideReport()) {
            findViewById(R.id.imWalkmeClose).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    layoutWalkme.setVisibility(View.GONE);
                    Session.finishTourGuide();
                }
            });
            layoutWalkme.setVisibility(View.VISIBLE);
            tvWalkmeMsg.setText(R.string.walkme_step_report_overview);
        } else {
            layoutWalkme.setVisibility(View.GONE);
        }
    }

    /**
     * Ends an active guide and hides its overlay, and records the VIEW_REPORT journey only the
     * first time, using the session flag to skip later calls.
     */
    protected void finishTourGuideReport() {
        if (Session.isShowingGuide() && layoutWalkme != null) {
            Session.finishTourGuide();
            layoutWalkme.setVisibility(View.GONE);
        }
        if (!Session.isTrackViewReportDone()) {
            Session.setTrackViewReportDone(true);
            trackJourney("VIEW_REPORT");
        }
    }

    /**
     * The search message goes with the invoice page, whose index is 2 with all-location access and
     * 1 without; every other page gets the overview message.
     */
    private void showWalkme(int position) {
        if (layoutWalkme != null && Session.isShowingGuide()) {
            if ((Session.isManageAllLocations() && position == 2)
                    || (!Session.isManageAllLocations() && position == 1)) {
                tvWalkmeMsg.setText(R.string.walkme_step_report_search);
            } else {
                tvWalkmeMsg.setText(R.string.walkme_step_report_overview);
            }
        }
    }

    @Override
    public void selectDateSuccess(Date date) {
        // Any viewPeriod value other than VIEW_FROM_DATE, including its initial 0, sends the date
        // to the to date field.
        if (viewPeriod == VIEW_FROM_DATE) {
            tvSelectFromDate.setText(FormatUtil.formatDateToDisplay(date));
            periodFromDate = date;
        } else {
            tvSelectToDate.setText(FormatUtil.formatDateToDisplay(date));
            periodToDate = date;
        }
    }
}
