/*
 * Stand-in for the date picker library that AppealAccountActivity calls under the obfuscated
 * packages dv, dy and dz (a time-picker dialog such as com.jzxiang.pickerview, which no registry
 * serves). Names kept; only the members the app calls. This is the picker: a small working dialog
 * with year, month and day wheels (the framework's NumberPicker) and OK/Cancel buttons. OK hands
 * the callback the picked day; the next showing starts from it.
 */
package dv;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class c_2 extends DialogFragment {

    private dy.a_2 type = dy.a_2.YEAR_MONTH_DAY;
    private dz.a_2 callback;
    private int startYear = 1970;
    private long selected = System.currentTimeMillis();

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    /** The builder */
    public static class a_2 {
        private dy.a_2 type = dy.a_2.YEAR_MONTH_DAY;
        private dz.a_2 callback;

        /** setType */
        public a_2 a(dy.a_2 type) {
            this.type = type;
            return this;
        }

        /** setCallBack */
        public a_2 a(dz.a_2 callback) {
            this.callback = callback;
            return this;
        }

        /** build */
        public c_2 a() {
            c_2 picker = new c_2();
            picker.type = type;
            picker.callback = callback;
            return picker;
        }
    }

    /** The first year the year wheel offers; the last is the current year. */
    public void c(int year) {
        startYear = year;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        int lastYear = Math.max(now.get(Calendar.YEAR), startYear);
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(selected);

        yearPicker = wheel(startYear, lastYear, clamp(shown.get(Calendar.YEAR), startYear, lastYear));
        monthPicker = wheel(1, 12, shown.get(Calendar.MONTH) + 1);
        dayPicker = wheel(1, 31, shown.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
            }
        };
        yearPicker.setOnValueChangedListener(fitDays);
        monthPicker.setOnValueChangedListener(fitDays);
        fitDays();

        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(yearPicker, lp);
        wheels.addView(monthPicker, new LinearLayout.LayoutParams(lp));
        wheels.addView(dayPicker, new LinearLayout.LayoutParams(lp));

        return new AlertDialog.Builder(getActivity())
                .setTitle("选择日期")
                .setView(wheels)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onPicked();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker p = new NumberPicker(getActivity());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return p;
    }

    /** The day wheel offers only the days of the chosen month (28 to 31). */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(dayPicker.getValue(), days);
        dayPicker.setMaxValue(days);
        dayPicker.setValue(day);
    }

    private void onPicked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        selected = c.getTimeInMillis();
        if (callback != null) {
            callback.a(this, selected);
        }
    }

    private static int clamp(int v, int min, int max) {
        return v < min ? min : (v > max ? max : v);
    }
}
