package com.zenteno.pengyouwan.util;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.zenteno.pengyouwan.data.model.CommonBean;

import data.GameApi;

/**
 * Gets a device position and uploads its latitude and longitude through GameApi. The constructor
 * creates the location client, registers the inner listener and applies options; start() then asks
 * for a position. When the listener receives one, it sends the coordinates on an io thread and
 * handles the result on the main thread. The success or error handler then stops the client, so
 * the client stays running only until the report has finished.
 */
public class LocationReporter {

    /**
     * Shared by the constructor, start(), and the stop calls in the listener and in both result
     * handlers.
     */
    private com.baidu.location.LocationClient locationClient = null;
    private com.baidu.location.BDLocationListener listener = new LocationListener();
    /**
     * May be null; the listener then stops the client without uploading anything.
     */
    private GameApi reportService;

    public LocationReporter(Context context, GameApi reportService) {
        locationClient = new com.baidu.location.LocationClient(context);
        locationClient.registerLocationListener(listener);
        this.reportService = reportService;
        // Options are applied after the listener is registered and before any start() call, so the
        // first request already uses them.
        configureClient();
    }

    public void start() {
        locationClient.start();
    }

    private void configureClient() {
        com.baidu.location.LocationClientOption option = new com.baidu.location.LocationClientOption();
        // Requests high-accuracy mode, bd09ll coordinates and a scan span of 0; b, j, i and k are
        // then called with the flags shown.
        option.setLocationMode(com.baidu.location.LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.b(true);
        option.j(false);
        option.i(true);
        option.k(false);
        locationClient.setLocOption(option);
    }

    public  class LocationListener implements com.baidu.location.BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Every path through this callback ends in locationClient.stop(). With no service it is
            // called at once; otherwise it is called after the report succeeds or fails.
            if (reportService != null) {
                // Coordinates become decimal strings through string concatenation, and the first
                // argument is fixed at 0. The request runs on the io scheduler, and both callbacks
                // run on the Android main thread.
                reportService.uploadLocation(0, location.getLatitude() + "", location.getLongitude() + "")
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(bean -> notifySuccess(LocationReporter.this, bean), throwable -> notifyError(LocationReporter.this, throwable));
            }
            else {
                locationClient.stop();
            }
        }

        /**
         * The lambdas pass the outer reporter in explicitly, and the call is forwarded to it.
         */
        private void notifySuccess(LocationReporter reporter, CommonBean bean) {
            reporter.onReportSuccess(bean);
        }

        private void notifyError(LocationReporter reporter, Throwable throwable) {
            reporter.onReportError(throwable);
        }
    }

    /**
     * The response body is ignored, and the null check guards the stop call.
     */
    private void onReportSuccess(CommonBean<Object> object) {
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    /**
     * Failures are neither retried nor logged here; the client is stopped exactly as on success.
     */
    private void onReportError(Throwable error) {
        if (locationClient != null) {
            locationClient.stop();
        }
    }
}
