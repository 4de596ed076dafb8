/*
 * Checks InterpolationUtil's linear and inverse-distance interpolation, its bound, maximum and
 * cumulative-probability searches, its nearest-point lookup, and the averaging of DataSets onto a
 * grid. set wraps float arrays in unnamed FloatColumns. cubes builds two identical sets on an
 * evenly spaced unit cube with zero values.
 */
package be.ac.garvevex.tw.util;

import static org.junit.Assert.*;

import edu.cmu.tetrad.data.DataSet;
import edu.cmu.tetrad.data.FloatColumn;

import javax.swing.JProgressBar;

import org.junit.Test;

public class InterpolationUtilTest {

	static DataSet set(float[]... columns) {
		DataSet data = new DataSet();
		for (float[] column : columns)
			data.add(new FloatColumn("", "", column));
		return data;
	}

	@Test
	public void interpolatesLinearlyAndByInverseDistance() {
		// From (0,0) to (2,4), position 1 gives 2; with both x equal to 1 the expected value is 3,
		// the mean of 2 and 4.
		assertEquals(2f, InterpolationUtil.interpolate(0, 0, 2, 4, 1), 0f);
		assertEquals(3f, InterpolationUtil.interpolate(1, 2, 1, 4, 1), 0f);
		// Inverse-distance weights 1/1 and 1/3 give (1·1 + 3·1/3) / (1 + 1/3) = 1.5. In the next
		// call, distance 0.05 is below 0.1 and its value 3 comes back exactly.
		assertEquals(1.5f, InterpolationUtil.interpolate(new float[] {1, 3}, new float[] {1, 3}), 1e-6f);
		assertEquals(3f, InterpolationUtil.interpolate(new float[] {1, 3}, new float[] {1, 0.05f}, 0.1), 0f);
	}

	@Test
	public void findsBoundsMaximumAndProbabilityIndex() {
		float[] values = {5, 1, 3, 3, 7};
		// For 4 in {5,1,3,3,7}: the lower bound is index 2, the first of the two 3s, and the upper
		// bound is index 0, the 5.
		assertEquals(2, InterpolationUtil.findLowerBound(values, 4));
		assertEquals(0, InterpolationUtil.findUpperBound(values, 4));
		assertEquals(4, InterpolationUtil.findMaxIndex(values));
		float[] acc = {0.1f, 0.3f, 0.6f, 0.8f, 1f};
		// Each expected index is the first cumulative value at or above p: 0.7 gives 0.8 at 3, and
		// 0.2 gives 0.3 at 1. With four entries, 0.05 gives 0 and 0.95 gives 3.
		assertEquals(3, InterpolationUtil.accProbabilityIndex(0.7f, acc));
		assertEquals(1, InterpolationUtil.accProbabilityIndex(0.2f, acc));
		float[] four = {0.1f, 0.3f, 0.6f, 1f};
		assertEquals(0, InterpolationUtil.accProbabilityIndex(0.05f, four));
		assertEquals(3, InterpolationUtil.accProbabilityIndex(0.95f, four));
	}

	@Test
	public void findsTheNearestPointsOfADataSet() {
		// Distances are sums of coordinate differences: (1,2) is 3 from (0,0), 1 from (1,1), 7
		// from (5,5) and 15 from (9,9). The two nearest come back as indices 0 then 2.
		DataSet grid = set(new float[] {0, 5, 1, 9}, new float[] {0, 5, 1, 9});
		DataSet nearest = InterpolationUtil.findNearest(2, new float[] {1, 2}, grid);
		int[] index = (int[]) nearest.getColumn(0).getRawData();
		float[] dist = (float[]) nearest.getColumn(1).getRawData();
		assertEquals(2, index.length);
		assertArrayEquals(new int[] {0, 2}, index);
		assertArrayEquals(new float[] {3, 1}, dist, 0f);

		// The coordinate form measures from (0,0) against x 3, 1, 2 with y all 0; rows 1 and 2 are
		// nearest.
		DataSet xy = InterpolationUtil.findNearest(2, 0, 0, new float[] {3, 1, 2}, new float[] {0, 0, 0});
		assertArrayEquals(new int[] {1, 2}, (int[]) xy.getColumn(0).getRawData());
	}

	@Test
	public void averagesDataSetsOntoAGrid() {
		// Constant values 1 and 3 on the same 2×2 points average to 2. The output grid coordinates
		// are 0 and 0.5, and a single set is returned as the same object.
		float[] x = {0, 0, 1, 1}, y = {0, 1, 0, 1};
		DataSet a = set(x, y, new float[] {1, 1, 1, 1});
		DataSet b = set(x, y, new float[] {3, 3, 3, 3});
		DataSet average = InterpolationUtil.averageData(new DataSet[] {a, b}, new JProgressBar());
		assertEquals(3, average.getNumColumns());
		assertArrayEquals(new float[] {0, 0, .5f, .5f}, (float[]) average.getColumn(0).getRawData(), 1e-6f);
		assertArrayEquals(new float[] {0, .5f, 0, .5f}, (float[]) average.getColumn(1).getRawData(), 1e-6f);
		assertArrayEquals(new float[] {2, 2, 2, 2}, (float[]) average.getColumn(2).getRawData(), 1e-5f);
		assertSame(a, InterpolationUtil.averageData(new DataSet[] {a}, null));
	}

	static DataSet[] cubes(int perAxis) {
		int rows = perAxis * perAxis * perAxis;
		float[] x = new float[rows], y = new float[rows], z = new float[rows];
		for (int i = 0; i < rows; i++) {
			// Row i walks z fastest, then y, then x. Dividing by perAxis - 1 spreads each axis
			// from 0 to 1, for example in steps of 1/9 for perAxis 10.
			x[i] = i / (perAxis * perAxis) / (perAxis - 1f);
			y[i] = i / perAxis % perAxis / (perAxis - 1f);
			z[i] = i % perAxis / (perAxis - 1f);
		}
		return new DataSet[] {set(x, y, z, new float[rows]), set(x, y, z, new float[rows])};
	}

	@Test
	public void averagesThreeCoordinatesOntoAGridOfExactRoots() {
		DataSet eight = InterpolationUtil.averageData(cubes(2), new JProgressBar());
		// Eight rows give a grid of 2 per axis and a thousand give 10. In the latter, the y column
		// stays 0 for rows 0 to 9, reaches 0.1 at row 10 and ends at 0.9.
		assertArrayEquals(new float[] {0, 0, .5f, .5f, 0, 0, .5f, .5f}, (float[]) eight.getColumn(1).getRawData(), 1e-6f);
		DataSet thousand = InterpolationUtil.averageData(cubes(10), new JProgressBar());
		float[] middle = (float[]) thousand.getColumn(1).getRawData();
		assertEquals(.1f, middle[10], 1e-6f);
		assertEquals(.9f, middle[999], 1e-6f);
	}
}
