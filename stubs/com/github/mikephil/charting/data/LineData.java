// Stand-in for MPAndroidChart 3.0.x LineData: the list of line data sets a LineChart shows, with
// their entry count and value ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {
    private final List<ILineDataSet> mDataSets;

    public LineData(List<ILineDataSet> dataSets) {
        mDataSets = dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) min = Math.min(min, set.getXMin());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) max = Math.max(max, set.getXMax());
        return max;
    }

    /** Smallest y of the sets on the given side, or of all sets when none is on that side. */
    public float getYMin(YAxis.AxisDependency side) {
        float min = Float.MAX_VALUE, all = Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            all = Math.min(all, set.getYMin());
            if (set.getAxisDependency() == side) min = Math.min(min, set.getYMin());
        }
        return min == Float.MAX_VALUE ? all : min;
    }

    /** Largest y of the sets on the given side, or of all sets when none is on that side. */
    public float getYMax(YAxis.AxisDependency side) {
        float max = -Float.MAX_VALUE, all = -Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            all = Math.max(all, set.getYMax());
            if (set.getAxisDependency() == side) max = Math.max(max, set.getYMax());
        }
        return max == -Float.MAX_VALUE ? all : max;
    }
}
