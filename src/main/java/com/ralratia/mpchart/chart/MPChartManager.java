package com.ralratia.mpchart.chart;

import android.content.Context;

import com.ralratia.mpchart.mychart.MyCombinedChart;

import java.util.List;

/**
 * One chart with its data: history and live bars go to the ChartDataManager, which has ChartInit
 * draw them as the current graph type.
 */
public class MPChartManager {

    private ChartDataManager dataManager;

    public MPChartManager(Context context, ChartType.Type chartType, GraphType.Type graphType, MyCombinedChart chart) {
        dataManager = new ChartDataManager(graphType);
        new ChartInit(context, chartType, chart, dataManager);
    }

    /** Takes effect with the next history data. */
    public void setGraphType(GraphType.Type graphType) {
        dataManager.setGraphType(graphType);
    }

    public void setHistoryData(List<ChartData> list) {
        dataManager.setHistoryData(list);
    }

    public void addLiveData(ChartData data) {
        dataManager.addLiveData(data);
    }

    public ChartDataManager getDataManager() {
        return dataManager;
    }
}
