/*
 * Lets the user pick a location from a grid of the session's locations. A pick stores that
 * location as the session's current one and then calls getLocationSubscriber from the base
 * activity. Admin or QLCT users also get a button that opens the main screen directly and closes
 * this one.
 */
package ez.andm.pos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import ez.andm.models.LocationModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.LocationListAdapter;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.Session;

public class LocationActivity extends BaseLoginActivity {

    private GridView gvLocations;
    private Button btnLocationsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_locations);

        initializeControls();
        registerEvents();
    }

    private void initializeControls() {
        gvLocations = (GridView) findViewById(R.id.gvLocations);
        btnLocationsManager = (Button) findViewById(R.id.btnLocationsManager);

        // Show/Hide Locations Manager Button
        if (Session.getIsAdmin() || Session.getIsQLCT()) {
            btnLocationsManager.setVisibility(View.VISIBLE);
        } else {
            btnLocationsManager.setVisibility(View.GONE);
        }
    }

    private void registerEvents() {
        btnLocationsManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the main screen through the application instance, then closes this screen
                // with a fade.
                EzApplication.instance.displayMain();
                finish();
                overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
            }
        });

        LocationListAdapter locationListAdapter = new LocationListAdapter(LocationActivity.this, Session.getLocations());
        gvLocations.setAdapter(locationListAdapter);

        gvLocations.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The grid is disabled after the first pick, before the location is stored and the
                // subscriber call is made.
                gvLocations.setEnabled(false);
                Session.setCurrentLocation(((LocationModel) adapterView.getItemAtPosition(position)));
                getLocationSubscriber();

            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.fade_from_right, R.anim.fade_to_left);
    }
}
