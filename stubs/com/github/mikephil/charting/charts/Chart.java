// Stand-in for MPAndroidChart's chart base: a View that keeps the chart's data, axes and settings and draws them plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The legend and description are kept for their setters but never drawn by this stub, whereas
     * MPAndroidChart draws both on the chart.
     */
    private final Legend legend = new Legend();
    private Description description = new Description();
    private T data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = 0xFF808080;
    /**
     * The zoom, scale, double-tap and drag flags are only stored: this stub neither zooms nor
     * pans, whereas MPAndroidChart lets the user pinch, double-tap and drag the chart.
     */
    private boolean drawGridBackground, pinchZoom, scaleEnabled = true, scaleYEnabled = true, doubleTapToZoom = true, dragEnabled = true, touchEnabled = true;
    private float borderWidth = 1, visibleXRangeMaximum = Float.MAX_VALUE, maxHighlightDistance = 500;
    private int maxVisibleValueCount = 100;
    private MarkerView marker;
    private OnChartValueSelectedListener selectedListener;
    private Highlight highlight;
    private Entry highlighted;
    /** The area the values are drawn in, and the value ranges it shows. */
    protected final RectF content = new RectF();
    protected float xMin, xMax, yMin, yMax;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Drops the data; the chart shows its no-data text. */
    public void clear() {
        setData(null);
    }

    /** Takes in changed entries. */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        // This redraws at once, whereas the library's notifyDataSetChanged only recalculates and
        // leaves calling invalidate() to the app.
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    /** Shows at most this much of the x range, from its start. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** How far (dp) from a value a tap may be to select it. */
    public void setMaxHighlightDistance(float distance) {
        maxHighlightDistance = distance;
    }

    public void setMarkerView(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    /** The stand-in does not animate: the chart is drawn at once. */
    public void animateXY(int durationX, int durationY) {
        invalidate();
    }

    public void animateY(int duration) {
        invalidate();
    }

    /** The selected value, or null. */
    public Highlight getHighlighted() {
        // This returns one Highlight, not the Highlight[] of all selected values that
        // MPAndroidChart returns.
        return highlight;
    }

    /** Half the room a value needs along x (bars). */
    protected float xPadding() {
        return 0;
    }

    protected boolean isHorizontal() {
        return false;
    }

    /** Screen point of a value. */
    protected PointF point(float x, float y) {
        return new PointF(content.left + (x - xMin) / (xMax - xMin) * content.width(), content.bottom - (y - yMin) / (yMax - yMin) * content.height());
    }

    protected float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    protected abstract void drawData(Canvas canvas, T data);

    /** As the library's chart: a wrap_content chart is 50dp, not all the room its parent offers. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(50);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setPathEffect(null);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float pad = xPadding();
        xMin = Float.isNaN(xAxis.getAxisMinimum()) ? data.getXMin() - pad : xAxis.getAxisMinimum();
        xMax = Float.isNaN(xAxis.getAxisMaximum()) ? data.getXMax() + pad : xAxis.getAxisMaximum();
        if (xMax - xMin > visibleXRangeMaximum) xMax = xMin + visibleXRangeMaximum;
        if (!(xMax > xMin)) {
            xMin -= 0.5f;
            xMax = xMin + 1;
        }
        float range = data.getYMax() - data.getYMin();
        if (range == 0) range = Math.max(1, Math.abs(data.getYMax()));
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? Math.min(0, data.getYMin() - range * 0.1f) : axisLeft.getAxisMinimum();
        yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? data.getYMax() + range * axisLeft.getSpaceTop() / 100 : axisLeft.getAxisMaximum();
        if (!(yMax > yMin)) yMax = yMin + 1;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled(), xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float side = dp(8), label = dp(36);
        float left = (isHorizontal() ? xLabels : labels(axisLeft)) ? label : side;
        float right = !isHorizontal() && labels(axisRight) ? label : side;
        float top = isHorizontal() ? (labels(axisRight) ? label / 2 : side) : (xLabels && !xBottom ? label / 2 : side);
        float bottom = isHorizontal() ? (labels(axisLeft) ? label / 2 : side) : (xLabels && xBottom ? label / 2 : side);
        content.set(left, top, getWidth() - right, getHeight() - bottom);
        if (content.width() <= 0 || content.height() <= 0) return;
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(content, paint);
        }
        drawAxis(canvas, xAxis, true, xBottom ? yMin : yMax, xBottom);
        drawAxis(canvas, axisLeft, false, xMin, true);
        // The right axis is drawn with the left axis's value range, and its own minimum and
        // maximum settings are not read, unlike MPAndroidChart, where each y axis has its own
        // range.
        drawAxis(canvas, axisRight, false, xMax, false);
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas, data);
        canvas.restore();
        if (marker != null && highlighted != null) {
            marker.refreshContent(highlighted, highlight);
            marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            PointF p = point(highlighted.getX(), highlighted.getY());
            canvas.save();
            canvas.translate(p.x - marker.getWidth() / 2f, p.y - marker.getHeight());
            marker.draw(canvas);
            canvas.restore();
        }
    }

    private static boolean labels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    /** Grid lines, axis line and labels of one axis; at is where the axis line crosses the other axis, low whether it sits at that axis's low end. */
    private void drawAxis(Canvas canvas, AxisBase axis, boolean isX, float at, boolean low) {
        if (!axis.isEnabled()) return;
        float min = isX ? xMin : yMin, max = isX ? xMax : yMax;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        for (float v : axis.labelPositions(min, max)) {
            PointF a = isX ? point(v, yMin) : point(xMin, v), b = isX ? point(v, yMax) : point(xMax, v);
            // Grid lines are never drawn for the right axis here, even when enabled, whereas
            // MPAndroidChart draws them for any axis that has grid lines enabled.
            if (axis.isDrawGridLinesEnabled() && (isX || axis != axisRight)) {
                paint.setColor(0xFFD0D0D0);
                paint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                paint.setPathEffect(null);
            }
            if (!axis.isDrawLabelsEnabled()) continue;
            PointF p = low ? a : b;
            // labels sit outside the content area, on the axis's side
            boolean alongY = isX == isHorizontal();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            paint.setTextSize(dp(axis.getTextSize()));
            paint.setTextAlign(alongY ? (low ? Paint.Align.RIGHT : Paint.Align.LEFT) : Paint.Align.CENTER);
            float x = p.x + (alongY ? (low ? -dp(4) : dp(4)) : 0);
            float y = p.y + (alongY ? paint.getTextSize() / 3 : (low ? paint.getTextSize() + dp(2) : -dp(4)));
            canvas.save();
            if (axis instanceof XAxis) canvas.rotate(((XAxis) axis).getLabelRotationAngle(), x, y);
            canvas.drawText(axis.getFormattedLabel(v), x, y, paint);
            canvas.restore();
            paint.setStyle(Paint.Style.STROKE);
        }
        if (axis.isDrawAxisLineEnabled()) {
            PointF a = isX ? point(xMin, at) : point(at, yMin), b = isX ? point(xMax, at) : point(at, yMax);
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(dp(1));
            canvas.drawLine(a.x, a.y, b.x, b.y, paint);
        }
    }

    /** A tap selects the nearest value along x (within the highlight distance) and tells the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            highlight = null;
            highlighted = null;
            float best = dp(maxHighlightDistance);
            for (int s = 0; s < data.getDataSetCount(); s++) {
                IDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    PointF p = point(e.getX(), e.getY());
                    float d = isHorizontal() ? Math.abs(p.y - event.getY()) : Math.abs(p.x - event.getX());
                    if (d <= best) {
                        best = d;
                        highlighted = e;
                        highlight = new Highlight(e.getX(), e.getY(), s);
                    }
                }
            }
            if (selectedListener != null) {
                if (highlight != null) selectedListener.onValueSelected(highlighted, highlight);
                else selectedListener.onNothingSelected();
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
