// Stand-in for the haibin CalendarView: a month grid of day cells (weeks start on Sunday) that marks scheme dates, keeps a selected day and a selectable range, and reports selection, month and week changes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws one month as six rows of plain text cells, and its weeks always start on Sunday, whereas
 * the haibin CalendarView pages months in a ViewPager and can start weeks on Sunday, Monday or
 * Saturday.
 */
public class CalendarView extends LinearLayout {
    /** Backgrounds for a scheme whose colour is a small number rather than an ARGB colour. */
    private static final int[] TINTS = {Color.rgb(0xE0, 0xE0, 0xE0), Color.rgb(0xFF, 0xE0, 0xB2),
            Color.rgb(0xC8, 0xE6, 0xC9), Color.rgb(0xFF, 0xCD, 0xD2)};
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private OnWeekChangeListener weekListener;
    /** First day of the month shown. */
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private Calendar selected;
    private String minDate = "00000000";
    private String maxDate = "99999999";

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        selected = Calendar.of(shown);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        render();
    }

    /** Tells the listener about the day selected so far, as the calendar does when it is first shown. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null && selected != null && inRange(selected)) {
            listener.onCalendarSelect(selected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekListener = listener;
        if (listener != null) {
            listener.onWeekChange(weekOf(selected != null ? selected : Calendar.of(shown)));
        }
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        for (Calendar c : schemeDates.values()) {
            schemes.put(c.toString(), c);
        }
        render();
    }

    public void addSchemeDate(Calendar calendar) {
        schemes.put(calendar.toString(), calendar);
        render();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = key(minYear, minMonth, minDay);
        maxDate = key(maxYear, maxMonth, maxDay);
        render();
    }

    public void setSelectStartCalendar(Calendar calendar) {
        selected = calendar;
        render();
    }

    public void clearSingleSelect() {
        selected = null;
        render();
    }

    /**
     * smoothScroll is ignored and the month changes at once, unlike the library, which animates
     * the page change when it is true.
     */
    public void scrollToNext(boolean smoothScroll) {
        showMonth(1);
    }

    public void scrollToPre(boolean smoothScroll) {
        showMonth(-1);
    }

    /** Shows the month of the date and selects it. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = new Calendar();
        target.setYear(year);
        target.setMonth(month);
        target.setDay(day);
        int before = shown.get(java.util.Calendar.YEAR) * 12 + shown.get(java.util.Calendar.MONTH);
        showMonth(year * 12 + month - 1 - before);
        select(target, false);
    }

    private void showMonth(int delta) {
        if (delta == 0) {
            return;
        }
        shown.add(java.util.Calendar.MONTH, delta);
        render();
        if (monthListener != null) {
            monthListener.onMonthChange(shown.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.MONTH) + 1);
        }
    }

    private void select(Calendar day, boolean isClick) {
        if (!inRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        String oldWeek = selected == null ? null : weekOf(selected).get(0).toString();
        Calendar scheme = schemes.get(day.toString());
        if (scheme != null) {
            day.scheme = scheme.scheme;
            day.schemeColor = scheme.schemeColor;
        }
        selected = day;
        render();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
        List<Calendar> week = weekOf(day);
        if (weekListener != null && !week.get(0).toString().equals(oldWeek)) {
            weekListener.onWeekChange(week);
        }
    }

    private boolean inRange(Calendar c) {
        String k = c.toString();
        return k.compareTo(minDate) >= 0 && k.compareTo(maxDate) <= 0;
    }

    private static String key(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c.toString();
    }

    /** The seven days, Sunday first, of the week that holds the day. */
    private static List<Calendar> weekOf(Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(day.getTimeInMillis());
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(Calendar.of(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }

    /** Six week rows from the Sunday on or before the first of the shown month. */
    private void render() {
        removeAllViews();
        java.util.Calendar c = (java.util.Calendar) shown.clone();
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        int month = shown.get(java.util.Calendar.MONTH) + 1;
        String selectedKey = selected == null ? null : selected.toString();
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int col = 0; col < 7; col++) {
                Calendar day = Calendar.of(c);
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 12, 0, 12);
                cell.setText(String.valueOf(day.getDay()));
                Calendar scheme = schemes.get(day.toString());
                if (!inRange(day)) {
                    cell.setTextColor(Color.LTGRAY);
                } else if (day.getMonth() != month) {
                    cell.setTextColor(Color.GRAY);
                } else {
                    cell.setTextColor(Color.BLACK);
                }
                if (day.toString().equals(selectedKey)) {
                    cell.setBackgroundColor(Color.rgb(0x3F, 0x7F, 0xBF));
                    cell.setTextColor(Color.WHITE);
                } else if (scheme != null) {
                    cell.setBackgroundColor(Color.alpha(scheme.schemeColor) != 0 ? scheme.schemeColor
                            : TINTS[Math.abs(scheme.schemeColor) % TINTS.length]);
                }
                if (scheme != null) {
                    cell.setTypeface(Typeface.DEFAULT_BOLD);
                }
                cell.setOnClickListener(v -> select(day, true));
                week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }
}
