package com.zenteno.pengyouwan.util;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.zenteno.pengyouwan.data.model.CommonBean;

import data.GameApi;

public class LocationReporter {

    private com.baidu.location.d_2 locationClient = null;
    private com.baidu.location.b_2 listener = new LocationListener();
    private GameApi reportService;

    /**
     * configureClient runs last, after the listener is registered and the service is stored.
     */
    public LocationReporter(Context context, GameApi reportService) {
        locationClient = new com.baidu.location.d_2(context);
        locationClient.b(listener);
        this.reportService = reportService;
        configureClient();
    }

    public void start() {
        locationClient.h();
    }

    private void configureClient() {
        com.baidu.location.e_2 option = new com.baidu.location.e_2();
        option.a(com.baidu.location.e_2.a_2.Hight_Accuracy);
        option.a("bd09ll");
        option.a(0);
        option.b(true);
        option.j(false);
        option.i(true);
        option.k(false);
        locationClient.a(option);
    }

    public  class LocationListener implements com.baidu.location.b_2 {
        @Override
        public void a(BDLocation location) {
            // Every path through this callback ends in locationClient.i(). With no service it is
            // called at once; otherwise it is called after the report succeeds or fails.
            if (reportService != null) {
                // Both location values are sent as strings built by concatenating with "", with 0
                // as the first argument.
                reportService.uploadLocation(0, location.j() + "", location.k() + "")
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(bean -> notifySuccess(LocationReporter.this, bean), throwable -> notifyError(LocationReporter.this, throwable));
            }
            else {
                locationClient.i();
            }
        }

        /**
         * Each handler takes the outer reporter explicitly and only forwards to its private
         * method.
         */
        private void notifySuccess(LocationReporter reporter, CommonBean bean) {
            reporter.onReportSuccess(bean);
        }

        private void notifyError(LocationReporter reporter, Throwable throwable) {
            reporter.onReportError(throwable);
        }
    }

    private void onReportSuccess(CommonBean<Object> object) {
        if (locationClient != null) {
            locationClient.i();
        }
    }

    private void onReportError(Throwable error) {
        if (locationClient != null) {
            locationClient.i();
        }
    }
}
