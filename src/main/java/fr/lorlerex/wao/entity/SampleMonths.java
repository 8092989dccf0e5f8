/*
 * Static helpers shift a SampleMonth's real or estimated tide count by signed days, floored at
 * zero, logging each change at debug level.
 */
package fr.lorlerex.wao.entity;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SampleMonths {

	private static final Log log = LogFactory.getLog(SampleMonths.class);

	public static void addRealTideTime(SampleMonth month, int nbDays) {

		int result = month.getRealTidesValue() + nbDays;
		// A negative delta larger than the count clamps: 3 + (-5) = -2 stores 0.
		if (result < 0) result = 0;
		if (log.isDebugEnabled()) {
			log.debug("Change realTides : " + month.getRealTidesValue() + " -> " + result + " _ date = " + month.getPeriodDate());
		}
		month.setRealTidesValue(result);
	}


	public static void addEstimatedTideTime(SampleMonth month, int nbDays) {

		int result = month.getEstimatedTidesValue() + nbDays;
		// Same zero floor, applied to the estimated count only.
		if (result < 0) result = 0;
		if (log.isDebugEnabled()) {
			log.debug("Change estimatedTides : " + month.getEstimatedTidesValue() + " -> " + result + " _ date = " + month.getPeriodDate());
		}
        month.setEstimatedTidesValue(result);
	}

}
