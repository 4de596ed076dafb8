/*
 * Numeric helpers for interpolating scattered samples: linear interpolation, bound and maximum
 * searches in float arrays, inverse-distance weighting, nearest-neighbour queries and a binary
 * search over cumulative values. averageData ties them together: it lays a regular grid over the
 * coordinate columns of several datasets, finds each grid point's nearest samples in every dataset
 * with the column-based findNearest, interpolates their values with the weighted interpolate and
 * averages the results across datasets.
 */
package be.ac.garvevex.tw.util;

import edu.cmu.tetrad.data.ColumnExt;
import edu.cmu.tetrad.data.DataSet;
import edu.cmu.tetrad.data.FloatColumn;
import edu.cmu.tetrad.data.IntColumn;

import javax.swing.JProgressBar;

public class InterpolationUtil {
  /**
   * Straight line through (x1,y1) and (x2,y2): (0,0),(2,4) at x0=1 gives 2. When x1 equals x2 the
   * slope is undefined, so the mean of y1 and y2 is returned.
   */
  public static float interpolate(float x1, float y1, float x2, float y2, float x0) {
    if (x2 != x1) {
      return (x0 - x1) * (y2 - y1) / (x2 - x1) + y1;
    }
    else {
      return (y1 + y2) / 2.0f;
    }
  }

  /**
   * Index of the largest value not above x, or 0 when none qualifies. For {3,1,2} and x=2.5 the
   * index moves to 1, because arr[0] exceeds x, and then to 2.
   */
  public static int findLowerBound(float[] arr, float x) {
    int index = 0;
    for (int i = 0; i < arr.length; i++) {
      if ( (arr[i] <= x) && (arr[i] > arr[index] || arr[index] > x)) {
        index = i;
      }
    }
    return index;
  }

  /**
   * Index of the smallest value not below x, or 0 when none qualifies.
   */
  public static int findUpperBound(float[] arr, float x) {
    int index = 0;
    for (int i = 0; i < arr.length; i++) {
      if ( (arr[i] >= x) && (arr[index] < x || arr[i] < arr[index])) {
        index = i;
      }
    }
    return index;
  }

  public static int findMaxIndex(float[] arr) {
    int index = 0;
    for (int i = 1; i < arr.length; i++) {
      if (arr[i] > arr[index]) {
        index = i;
      }
    }
    return index;
  }

  public static float interpolate(float[] z, float[] d) {
    return interpolate(z, d, 0);
  }

  // Inverse-distance weighted interpolation; a point within the threshold distance is returned directly.
  public static float interpolate(float[] z, float[] d, double treshold) {
    if (z.length != d.length) {
      System.out.println("ERROR! z coordinates and distance array not equal in length!");
    }

    for (int i = 0; i < z.length; i++) {
      if (d[i] <= treshold) {
        return z[i];
      }
    }

    // Each term multiplies z[j] by every other distance, so the ratio equals sum(z/d)/sum(1/d).
    // For z={1,3}, d={1,3}: sumUpper=3+3=6, sumLower=3+1=4, giving 1.5.
    double sumUpper = 0;
    double sumLower = 0;
    for (int j = 0; j < z.length; j++) {
      double prodUpper = 1;
      double prodLower = 1;
      for (int i = 0; i < z.length; i++) {
        if (i == j) {
          prodUpper *= z[i];
        }
        else {
          prodUpper *= d[i];
          prodLower *= d[i];
        }
      }
      sumUpper += prodUpper;
      sumLower += prodLower;
    }
    float z0 = (float) (sumUpper / sumLower);

    return z0;
  }

  /**
   * Euclidean distances; each round takes the minimum and sets it to Float.MAX_VALUE so it is not
   * picked again, so the nbr results come out nearest first.
   */
  public static DataSet findNearest(int nbr, float x0, float y0, float[] x, float[] y) {
    if (x.length != y.length) {
      System.out.println("ERROR: not a valid xy grid");
    }

    float[] distance = new float[x.length];
    for (int i = 0; i < x.length; i++) {
      distance[i] = (float) Math.pow( (Math.pow(x[i] - x0, 2) + Math.pow(y[i] - y0, 2)), .5);
    }

    int[] index = new int[nbr];
    float[] nearest = new float[nbr];
    for (int j = 0; j < nbr; j++) {
      index[j] = 0;

      for (int i = 1; i < x.length; i++) {
        if (distance[i] < distance[index[j]]) {
          index[j] = i;
        }
      }
      nearest[j] = distance[index[j]];
      distance[index[j]] = Float.MAX_VALUE;
    }

    DataSet ret = new DataSet();
    ret.add(new IntColumn("index", "", index));
    ret.add(new FloatColumn("dist", "", nearest));

    return ret;
  }

  /**
   * Distance is the sum of absolute differences over the first point.length columns. nearest holds
   * the nbr best distances so far, unordered, and nearestMax marks the worst of them, which a
   * strictly closer row replaces; unfilled slots keep Float.MAX_VALUE and row 0.
   */
  public static DataSet findNearest(int nbr, float[] point, DataSet grid) {
    if (point.length > grid.getNumColumns()) {
      System.out.println("ERROR: not a valid grid");
    }

    int[] index = new int[nbr];
    float[] nearest = new float[nbr];

    int nearestMax = 0;

    for (int i = 0; i < nbr; i++) {
      nearest[i] = Float.MAX_VALUE;
    }

    int elements = grid.getColumn(0).size();
    float distance = 0;
    for (int i = 0; i < elements; i++) {
      distance = 0;
      for (int j = 0; j < point.length; j++) {
        distance += (Math.abs( ( (ColumnExt) grid.getColumn(j)).atF(i) - point[j]));
      }

      if (distance < nearest[nearestMax]) {
        nearest[nearestMax] = distance;
        index[nearestMax] = i;
        nearestMax = findMaxIndex(nearest);
      }
    }

    DataSet ret = new DataSet();
    ret.add(new IntColumn("index", "", index));
    ret.add(new FloatColumn("dist", "", nearest));

    return ret;
  }

  /**
   * All datasets must share one column layout: n is used as the column count, the first n-1
   * columns being coordinates and column n-1 the value. One dataset is returned unchanged;
   * otherwise progress must be non-null.
   */
  public static DataSet averageData(DataSet[] set, JProgressBar progress) {
    if (set.length == 1) {
      return set[0];
    }
    int n = set[0].size();
    int elements = set[0].getColumn(0).size();
    // Points per axis for a full grid: 400 rows with two coordinate columns (n=3) give
    // round(400^0.5)=20.
    int elements1D = (int) Math.round(Math.pow(elements, 1.0 / (n - 1.0)));

    progress.setString("averaging out results for experiment ");
    progress.setValue(0);
    progress.setMaximum(elements);

    float[] min = new float[n - 1], max = new float[n - 1], step = new float[n - 1];
    double t = 0;

    DataSet newData = new DataSet();

    for (int i = 0; i < n - 1; i++) {
      min[i] = Float.MAX_VALUE;
      max[i] = -Float.MAX_VALUE;
      for (int j = 0; j < set.length; j++) {
        double localmax = ( (ColumnExt) set[j].getColumn(i)).max();
        double localmin = ( (ColumnExt) set[j].getColumn(i)).min();
        if (localmax > max[i]) {
          max[i] = (float) localmax;
        }
        if (localmin < min[i]) {
          min[i] = (float) localmin;
        }
      }
      step[i] = (float) (max[i] - min[i]) / elements1D;
      t += (step[i] * step[i]);

      newData.add(new FloatColumn("", ""));
    }
    newData.add(new FloatColumn("", ""));

    // A tenth of one grid-cell diagonal; a sample at most this far away is used directly by
    // interpolate.
    t = Math.pow(t, .5) * .1;
    for (int i = 0; i < elements; i++) {
      int[] base = new int[n - 1];
      base[n - 1 - 1] = i;
      for (int j = base.length - 1 - 1; j >= 0; j--) {
        base[j] = (int) (i / Math.pow(elements1D, base.length - 1 - j)) % elements1D;
      }
      // IEEEremainder rounds the quotient to nearest, so it can be negative: with 20 per axis,
      // i=59 gives 59-60=-1, corrected to 19, while i=45 gives base {2,5}.
      base[n - 1 - 1] = (int) Math.IEEEremainder(i, elements1D);
      if (base[n - 1 - 1] < 0) {
        base[n - 1 - 1] += elements1D;
      }

      float[] point = new float[n - 1];
      for (int j = 0; j < n - 1; j++) {
        point[j] = base[j] * step[j] + min[j];

        ( (ColumnExt) newData.getColumn(j)).add(point[j]);
      }
      float[] z0 = new float[set.length];
      for (int s = 0; s < set.length; s++) {
        DataSet nearest = InterpolationUtil.findNearest(n, point, set[s]);
        int[] index = (int[]) nearest.getColumn(0).getRawData();
        float[] dist = (float[]) nearest.getColumn(1).getRawData();
        float[] z = new float[dist.length];
        for (int j = 0; j < z.length; j++) {
          z[j] = ( (ColumnExt) set[s].getColumn(n - 1)).atF(index[j]);
        }

        z0[s] = interpolate(z, dist, t);
      }

      float value = 0;
      for (int j = 0; j < set.length; j++) {
        value += z0[j];
      }
      value /= set.length;

      ( (ColumnExt) newData.getColumn(n - 1)).add(value);

      progress.setString("averaging out results for experiment (" + i + " out of " + elements + " points)");
      progress.setValue(i);
    }
    return newData;
  }

  /**
   * Binary search over an ascending array; it returns the first index whose value exceeds
   * accProbability, or the last index when none does.
   */
  public static int accProbabilityIndex(float accProbability, float[] accProbabilityArray)
  {
    // For {0.2,0.5,1.0} and 0.6, mid=1 holds 0.5 so min becomes 1 and the loop stops; arr[1] is
    // not above 0.6, giving 2. One element skips the loop and gives 0.
    int min=0;
    int max=accProbabilityArray.length-1;
    int mid=max;

    while(max-min>1){
      mid=min+(max-min)/2;
      if(accProbabilityArray[mid]>accProbability) max=mid;
      else min=mid;
    }
    return accProbabilityArray[min]>accProbability ? min : max;
  }

}
