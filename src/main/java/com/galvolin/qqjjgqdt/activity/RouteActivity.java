/*
 * Opens a screen for a pair of places. startIntent stores the start and end points as Parcelable
 * extras under the keys "from" and "to". onCreate reads them back under the same keys and asks
 * Location for the distance, then writes one formatted line into tvRoute. Both extras must be
 * present, because onCreate reads coordinates from each.
 */
package com.galvolin.qqjjgqdt.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.entity.PoiBean;

/**
 * The route from one place to another: both names and the straight-line distance between them.
 * A stop on the way (via) is not shown.
 */
public class RouteActivity extends AppCompatActivity {

    /**
     * The via argument is accepted but never put into the intent, so only "from" and "to" reach
     * onCreate.
     */
    public static void startIntent(Activity activity, PoiBean from, PoiBean to, PoiBean via) {
        activity.startActivity(new Intent(activity, RouteActivity.class).putExtra("from", from).putExtra("to", to));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        PoiBean from = getIntent().getParcelableExtra("from");
        PoiBean to = getIntent().getParcelableExtra("to");
        // Location.distanceBetween writes the distance in meters into element 0, so a one-element
        // array is enough. Dividing by 1000 and formatting with %.2f turns, for example, 2500 m
        // into 2.50 km.
        float[] meters = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), meters);
        ((TextView) findViewById(R.id.tvRoute)).setText(String.format("%s → %s\n直线距离 %.2f 公里",
                from.getName(), to.getName(), meters[0] / 1000));
    }
}
