/*
 * Sets up how a MyCombinedChart looks and then fills it from a ChartDataManager. The constructor
 * registers a callback with the manager and applies the fixed styling in init. When the manager
 * reports HISTORY, the indicator class matching the manager's graph type builds the whole chart
 * from its data. When it reports LIVE, that class's static add method updates the newest point,
 * and a horizontal line is then optionally redrawn at the latest close. The chart and the
 * manager's data are shared by all of these steps.
 */
package com.ralratia.mpchart.chart;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.ralratia.mpchart.mychart.MyCombinedChart;
import com.ralratia.option.R;
import com.ralratia.option.main.MyApplication;

public class ChartInit {

    private final String TAG = ChartInit.class.getSimpleName();

    /**
     * Status code the manager passes to the callback; it leads to setHistoryData, which builds the
     * whole chart from the manager's data.
     */
    public static final int HISTORY = 2007;//加载历史数据
    /**
     * Status code the manager passes to the callback; it leads to addLiveData, which updates the
     * newest point and then, if enabled, the limit line.
     */
    public static final int LIVE = 2098; //加载实时数据

    private MyCombinedChart chart; //图表容器
    private Context mContext; //上下文
    public boolean isInit = false; //是否被初始化过

    private ChartDataManager manager;
    private ChartType.Type type; //图表基本类型 k线图，分时图

    /**
     * When true, every LIVE update ends with addLimitLine; it can be changed through
     * setIsNeedLimit.
     */
    private boolean isNeedLimit = true;

    /**
     * The onChartDataChange field is initialised before this body runs, so the listener given to
     * the manager is already non-null; manager must not be null.
     */
    public ChartInit(Context mContext, ChartType.Type type, MyCombinedChart chart, ChartDataManager manager) {
        this.mContext = mContext;
        this.type = type;
        this.chart = chart;

        this.manager = manager;
        this.manager.setOnChartDataChange(onChartDataChange);

        init();
    }

    /**
     * 初始化图表
     */
    public void init() {

        // Only horizontal zoom and drag are possible, because setScaleYEnabled(false) below turns
        // off the y part of this scaling.
        chart.setScaleEnabled(true);
        chart.setDrawBorders(true);  //是否绘制边线
        chart.setBorderWidth(1);  //边线宽度，单位dp
        chart.setDragEnabled(true);//是否可以拖动
        chart.setScaleYEnabled(false); //是否可以缩放 仅y轴
        chart.setBorderColor(ContextCompat.getColor(mContext, R.color.border_color));

        // An empty description text leaves no description label drawn on the chart.
        Description description = new Description();
        description.setText("");
        chart.setDescription(description);

        chart.setMinOffset(0);
        // The extra offsets add 3 to the bottom only and 0 on the other sides.
        chart.setExtraOffsets(0, 0, 0, 3);//设置视图窗口与视图内容之间的偏移量，可用于给视图内容添加一定得间隔

        Legend lineChartLegend = chart.getLegend();
        lineChartLegend.setEnabled(false);  //是否绘制图例图表
        lineChartLegend.setForm(Legend.LegendForm.CIRCLE); //图例条目的形状

        XAxis xAxisKline = chart.getXAxis();
        // The oscillator panels MACD, RSI and KDJ hide x labels; SHARETIME, MA and BOLL show them.
        if (manager.getGraphType() == GraphType.Type.MACD
                || manager.getGraphType() == GraphType.Type.RSI || manager.getGraphType() == GraphType.Type.KDJ) {
            xAxisKline.setDrawLabels(false);
        } else {
            xAxisKline.setDrawLabels(true);
        }

        xAxisKline.setDrawGridLines(false);
        xAxisKline.setDrawAxisLine(false);
        xAxisKline.enableGridDashedLine(5.0f, 5.0f, 0);

        xAxisKline.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_common));
        xAxisKline.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisKline.setAvoidFirstLastClipping(true);

        final IAxisValueFormatter formatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Looks up the label at the truncated x index in the manager's current XVals, so
                // it follows data that is replaced later. An x at or past the end of the list,
                // e.g. 105 with 100 labels, gets an empty string, which matters because the axis
                // maximum can reach past the data.
                return value < manager.getmData().getXVals().size() ? manager.getmData().getXVals().get((int) value) : "";
            }
        };
        xAxisKline.setValueFormatter(formatter);

        YAxis axisLeftKline = chart.getAxisLeft();
        axisLeftKline.setDrawGridLines(true);  //是否绘制Y轴上的网格线
        axisLeftKline.setDrawAxisLine(false);
        axisLeftKline.setDrawZeroLine(false);
        axisLeftKline.setDrawLabels(true);//是否绘制刻度值
        axisLeftKline.enableGridDashedLine(5.0f, 5.0f, 0);

        axisLeftKline.setTextColor(Color.parseColor("#C9C9C9"));
        axisLeftKline.setGridColor(Color.parseColor("#C9C9C9"));

        axisLeftKline.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART); //设置y轴标签位置 内/外
        // Asks for about four y labels without forcing the count to be exact.
        axisLeftKline.setLabelCount(4, false);//设置Y轴刻度标签个数
        // Leaves 10 percent of the range as space above the highest value.
        axisLeftKline.setSpaceTop(10);//设置顶部空隙的百分比

        YAxis axisRightKline = chart.getAxisRight();
        axisRightKline.setDrawLabels(false);
        axisRightKline.setDrawGridLines(false);
        axisRightKline.setDrawAxisLine(false);
        axisRightKline.setLabelCount(4, false);

        chart.setDragDecelerationEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.2f);
        // The y range is recalculated for the visible x window as the user drags or zooms.
        chart.setAutoScaleMinMaxEnabled(true);
        // Runs a 2000 ms animation on both axes each time init is called.
        chart.animateXY(2000, 2000);
    }


    /**
     * 加载历史数据
     */
    private void setHistoryData() {
        // Creating the object does all the work: each constructor sets the chart data from mData
        // (the KDJ constructor does this), so the instance is not kept. Any other graph type
        // leaves the chart as it was.
        if (manager.getGraphType() == GraphType.Type.MA) {
            new MA(chart, manager.getmData());
        } else if (manager.getGraphType() == GraphType.Type.MACD) {
            new MACD(chart, manager.getmData());
        } else if (manager.getGraphType() == GraphType.Type.BOLL) {
            new BOLL(chart, manager.getmData());
        } else if (manager.getGraphType() == GraphType.Type.RSI) {
            new RSI(chart, manager.getmData());
        } else if (manager.getGraphType() == GraphType.Type.KDJ) {
            new KDJ(chart, manager.getmData());
        } else if (manager.getGraphType() == GraphType.Type.SHARETIME) {
            new ShareTime(chart, manager.getmData());
        }
    }

    /**
     * 添加实时数据
     */
    private void addLiveData() {

        // Each static add method reads the current data from the manager itself.
        if (manager.getGraphType() == GraphType.Type.MA) {
            MA.addMALineData(chart, manager);
        } else if (manager.getGraphType() == GraphType.Type.MACD) {
            MACD.addMACDData(chart, manager);
        } else if (manager.getGraphType() == GraphType.Type.BOLL) {
            BOLL.addBollData(chart, manager);
        } else if (manager.getGraphType() == GraphType.Type.RSI) {
            RSI.addRsiData(chart, manager);
        } else if (manager.getGraphType() == GraphType.Type.KDJ) {
            KDJ.addKDJData(chart, manager);
        } else if (manager.getGraphType() == GraphType.Type.SHARETIME) {
            ShareTime.addShareTimeData(chart, manager);
        }

        // The limit line is drawn after the data update so that it matches the newest close.
        if (isNeedLimit) {
            addLimitLine();
        }

    }

    /**
     * 添加当前线
     */
    public void addLimitLine() {

        // Does nothing until the manager has live data.
        if (manager.getLiveData() != null) {

            ChartData liveData = manager.getLiveData();

            // The line sits at y equal to the latest close, and its label is that close as text.
            LimitLine yLimitLine = new LimitLine(liveData.close, "" + liveData.close);

            // A preSettle of 0 counts as having no reference and gives the grey label above the
            // line. Otherwise a close above preSettle gets a red label above the line and a close
            // below gets a green label under it; e.g. close 3520 against 3500 gives a red label at
            // LEFT_TOP.
            if (manager.getPreSettle() != 0) {
                if (liveData.close > manager.getPreSettle()) {
                    yLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
                    yLimitLine.setLineColor(ContextCompat.getColor(MyApplication.application, R.color.black_979797));
                    yLimitLine.setTextColor(ContextCompat.getColor(MyApplication.application, R.color.red_F5524F));
                } else if (liveData.close < manager.getPreSettle()) {
                    yLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
                    yLimitLine.setLineColor(ContextCompat.getColor(MyApplication.application, R.color.black_979797));
                    yLimitLine.setTextColor(ContextCompat.getColor(MyApplication.application, R.color.green_81C785));
                } else {
                    yLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
                    yLimitLine.setLineColor(ContextCompat.getColor(MyApplication.application, R.color.black_979797));
                    yLimitLine.setTextColor(ContextCompat.getColor(MyApplication.application, R.color.black_979797));
                }
            } else {
                yLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
                yLimitLine.setLineColor(ContextCompat.getColor(MyApplication.application, R.color.black_979797));
                yLimitLine.setTextColor(ContextCompat.getColor(MyApplication.application, R.color.black_979797));
            }
            yLimitLine.setLineWidth(0.5f);
            yLimitLine.setTextSize(10f);

            YAxis leftAxis = chart.getAxisLeft();
            // Removing the old lines first keeps a single current line; without this, each LIVE
            // update would add one more line.
            leftAxis.removeAllLimitLines(); //移除所有的线
            leftAxis.addLimitLine(yLimitLine); //添加限制线  这个会带提示文字

            // The chart is told its data changed and then redrawn, so the new line shows at once.
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
    }

    /**
     * 加载数据的统一回调
     */
    private ChartDataManager.OnChartDataChange onChartDataChange = new ChartDataManager.OnChartDataChange() {
        @Override
        public void notifyDataSetChanged(int status) {
            // A status other than HISTORY or LIVE is ignored.
            if (status == HISTORY) {
                setHistoryData();
            } else if (status == LIVE) {
                addLiveData();
            }
        }
    };

    /**
     * Takes effect on the next LIVE update; turning it off does not remove a line that is already
     * drawn.
     */
    public void setIsNeedLimit(boolean isNeedLimit) {
        this.isNeedLimit = isNeedLimit;
    }

}
