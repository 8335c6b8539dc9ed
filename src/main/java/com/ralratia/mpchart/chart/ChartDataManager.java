package com.ralratia.mpchart.chart;

import android.text.TextUtils;

import com.ralratia.mpchart.bean.DataParse;
import com.ralratia.mpchart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The bars of one chart and its graph type. New data is announced to the listener with
 * ChartInit.HISTORY or ChartInit.LIVE.
 */
public class ChartDataManager {

    public interface OnChartDataChange {
        void notifyDataSetChanged(int status);
    }

    private GraphType.Type graphType;
    /** One list for the life of the manager, so a holder of it sees every bar. */
    private List<ChartData> dataList = new ArrayList<>();
    private DataParse mData = new DataParse();
    private ChartData liveData;
    private boolean moreAdd;
    /** 昨结算价; none is given, so 0. */
    private float preSettle;
    private OnChartDataChange onChartDataChange;

    public ChartDataManager(GraphType.Type graphType) {
        this.graphType = graphType;
    }

    /**
     * 加载历史数据: the bars, oldest first, replace what the chart had.
     */
    public void setHistoryData(List<ChartData> list) {
        dataList.clear();
        dataList.addAll(list);
        mData = new DataParse();
        for (ChartData data : list) {
            mData.putKLine(data, false);
        }
        notifyChange(ChartInit.HISTORY);
    }

    /**
     * 添加实时数据: a bar of a date not yet shown is appended (moreAdd); one of the newest bar's date
     * takes its place.
     */
    public void addLiveData(ChartData data) {
        liveData = data;
        ArrayList<KLineBean> bars = mData.getKLineDatas();
        moreAdd = bars.isEmpty() || !TextUtils.equals(bars.get(bars.size() - 1).date, data.date);
        if (moreAdd) {
            dataList.add(data);
        } else {
            dataList.set(dataList.size() - 1, data);
        }
        mData.putKLine(data, !moreAdd);
        notifyChange(ChartInit.LIVE);
    }

    private void notifyChange(int status) {
        if (onChartDataChange != null) {
            onChartDataChange.notifyDataSetChanged(status);
        }
    }

    public void setOnChartDataChange(OnChartDataChange onChartDataChange) {
        this.onChartDataChange = onChartDataChange;
    }

    public GraphType.Type getGraphType() {
        return graphType;
    }

    public void setGraphType(GraphType.Type graphType) {
        this.graphType = graphType;
    }

    public DataParse getmData() {
        return mData;
    }

    public boolean isMoreAdd() {
        return moreAdd;
    }

    public ChartData getLiveData() {
        return liveData;
    }

    public float getPreSettle() {
        return preSettle;
    }

    public List<ChartData> getDataList() {
        return dataList;
    }
}
