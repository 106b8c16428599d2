/*
 * Shows a map and one line of route text for an outlet. showActivity packs the travel mode and the
 * outlet into the intent, and onCreate reads them back. It builds a start-to-end pair from the
 * last location kept in app memory and the outlet's coordinates, then starts one asynchronous AMap
 * search. The answer comes back through the shared listener to showPath, which writes either the
 * first route's figures or a no-route message. The map view's lifecycle is forwarded from the
 * activity's own callbacks.
 */
package com.tellaza.cn.mine.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.databinding.ActivityRoutePlanBinding;
import com.tellaza.cn.mine.bean.ShopDetailBean;

import java.util.List;

/**
 * Route from the user's last known location to a service outlet, by car (mode 0), on foot (1) or
 * by public transport (2), as picked on the outlet's map; shows the distance and time of the first
 * route AMap finds.
 */
public class RoutePlanActivity extends BaseActivity {
    private static final String MODE = "mode";
    private static final String BEAN = "bean";

    private ActivityRoutePlanBinding binding;

    public static void showActivity(Activity activity, int mode, ShopDetailBean bean) {
        Intent intent = new Intent(activity, RoutePlanActivity.class);
        intent.putExtra(MODE, mode);
        intent.putExtra(BEAN, bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_plan);
        // MapView needs the activity's lifecycle passed on by hand; this call pairs with the
        // onResume, onPause and onDestroy forwards below.
        binding.mapView.onCreate(savedInstanceState);
        ShopDetailBean bean = getIntent().getParcelableExtra(BEAN);
        binding.toolbar.tvToolbarTitle.setText(bean.getName());
        binding.toolbar.tlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no stored location there is no start point, so the screen stops at a message and no
        // search is made.
        AMapLocation location = BaseApp.getBaseApp().getMemoryData().getaMapLocation();
        if (location == null) {
            binding.routeInfo.setText(R.string.mine_route_no_location);
            return;
        }
        // The outlet's latitude and longitude are stored as strings and are parsed here.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(location.getLatitude(), location.getLongitude()),
                new LatLonPoint(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng())));
        // Creating RouteSearch can throw AMapException; its message is then shown in place of a
        // route.
        try {
            RouteSearch search = new RouteSearch(this);
            search.setRouteSearchListener(listener);
            // A missing mode reads as 0, and any value other than 1 or 2 also falls through to
            // driving.
            int mode = getIntent().getIntExtra(MODE, 0);
            if (mode == 1) {
                search.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(fromAndTo));
            } else if (mode == 2) {
                // The bus query also needs a city, which is taken from the user's location.
                search.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BusDefault, location.getCity(), 0));
            } else {
                search.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, ""));
            }
        } catch (AMapException e) {
            binding.routeInfo.setText(e.getErrorMessage());
        }
    }

    /**
     * Each of the four callbacks reduces its result to the path list, or to null when the result
     * is null, and passes the status code on. Only walk, bus and drive searches are started here.
     */
    private final RouteSearch.OnRouteSearchListener listener = new RouteSearch.OnRouteSearchListener() {
        @Override
        public void onBusRouteSearched(BusRouteResult result, int code) {
            showPath(result == null ? null : result.getPaths(), code);
        }

        @Override
        public void onDriveRouteSearched(DriveRouteResult result, int code) {
            showPath(result == null ? null : result.getPaths(), code);
        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult result, int code) {
            showPath(result == null ? null : result.getPaths(), code);
        }

        @Override
        public void onRideRouteSearched(RideRouteResult result, int code) {
            showPath(result == null ? null : result.getPaths(), code);
        }
    };

    /**
     * AMap answers code 1000 on success.
     */
    private void showPath(List<? extends Path> paths, int code) {
        // A non-success code, a missing list and an empty list all show the same no-route message.
        if (code != AMapException.CODE_AMAP_SUCCESS || paths == null || paths.isEmpty()) {
            binding.routeInfo.setText(R.string.mine_route_none);
            return;
        }
        Path path = paths.get(0);
        // Only the first path is used. The distance divided by 1000 and the duration divided by 60
        // fill the string's two placeholders, so 3000 and 600 give 3 and 10.
        binding.routeInfo.setText(getString(R.string.mine_route_info, path.getDistance() / 1000, path.getDuration() / 60));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }
}
