/*
 * Puts every synthesis query, and the update of the global synthesis parameters, behind one fixed
 * transaction wrapper and leaves the real work to subclasses. Each public method opens a
 * transaction with beginTransaction and hands it to the protected execute method of the same name.
 * It then closes the transaction in a finally block, whether that call returns or throws. Any
 * exception raised while opening, executing or closing reaches one catch block, which passes it to
 * treateError with a message key for that method. Subclasses supply the opening, closing and error
 * handling and every execute method.
 */
package fr.lorlerex.wao.service;

import fr.lorlerex.wao.WaoException;
import fr.lorlerex.wao.bean.BoardingResult;
import fr.lorlerex.wao.bean.ContactAverageReactivity;
import fr.lorlerex.wao.bean.ContactFilter;
import fr.lorlerex.wao.bean.ContactStateStatistics;
import fr.lorlerex.wao.bean.GlobalSynthesisParameters;
import fr.lorlerex.wao.bean.GlobalSynthesisResult;
import fr.lorlerex.wao.bean.PieChartData;
import fr.lorlerex.wao.bean.SamplingFilter;
import fr.lorlerex.wao.entity.IndicatorLog;
import fr.lorlerex.wao.entity.WaoUser;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaContext;
import org.nuiton.topia.TopiaException;

/**
 * This class handle transactions of the Service ServiceSynthesis
 */
public abstract class ServiceSynthesisAbstract implements ServiceSynthesis {

	/**
	 * Opens the context used by one public call; if it throws, the caller's local transaction
	 * variable stays null, and that null is what treateError then receives.
	 */
	protected abstract TopiaContext beginTransaction() throws TopiaException;

	/**
	 * Expects a non-null context, since it calls commitTransaction on it directly; subclasses may
	 * override it.
	 */
	protected void commitTransaction(TopiaContext transaction) throws TopiaException {
		transaction.commitTransaction();
	}
	
	/**
	 * Runs from a finally block, so it follows both a normal return and a thrown exception of the
	 * execute method; an exception thrown here replaces the original one and is what reaches the
	 * catch block.
	 */
	protected abstract void closeTransaction(TopiaContext transaction) throws TopiaException;
	
	/**
	 * Error hook for every public method, taking a message key and optional arguments. The
	 * transaction may be null, and if it was opened it has already been closed. The callers return
	 * null right after this call, so an implementation that returns instead of throwing makes the
	 * caller receive null.
	 */
	protected abstract void treateError(TopiaContext transaction, Exception eee, String message, Object... args) throws WaoException;
	
	/**
	 * For code that has no transaction: it forwards null as the context to the abstract variant.
	 */
	protected void treateError(Exception eee, String message, Object... args) throws WaoException {
		treateError(null, eee, message, args);
	}

	/**
	 * Each execute hook does the actual query or update inside the given transaction and may throw
	 * any exception, because the public wrapper of the same name turns every failure into a
	 * treateError call.
	 */
	protected abstract List<SortedMap<Date, Integer>> executeGetDataSampling(TopiaContext transaction, SamplingFilter filter) throws Exception;
	protected abstract BoardingResult executeGetBoardingBoats(TopiaContext transaction, SamplingFilter filter) throws Exception;
	protected abstract Map<String,Double> executeGetComplianceBoardingIndicator(TopiaContext transaction, SamplingFilter filter) throws Exception;
	protected abstract Collection<ContactStateStatistics> executeGetContactStateStatistics(TopiaContext transaction, SamplingFilter filter) throws Exception;
	protected abstract Collection<ContactAverageReactivity> executeGetContactDataInputDateReactivity(TopiaContext transaction, SamplingFilter filter) throws Exception;
	protected abstract Map<String,Double> executeGetDataReliability(TopiaContext transaction, SamplingFilter filter) throws Exception;
	protected abstract GlobalSynthesisResult executeGetGlobalSynthesisResult(TopiaContext transaction, SamplingFilter filter) throws Exception;
	/**
	 * Unlike the query hooks around it, this one takes no filter, only the transaction.
	 */
	protected abstract GlobalSynthesisParameters executeGetGlobalSynthesisParameters(TopiaContext transaction) throws Exception;
	protected abstract void executeUpdateGlobalSynthesisParameters(TopiaContext transaction, GlobalSynthesisParameters parameters, WaoUser author, String comment) throws Exception;
	protected abstract List<IndicatorLog> executeGetAllIndicatorLogs(TopiaContext transaction) throws Exception;
	protected abstract Map<String,PieChartData> executeGetContactPieChartDataByBoatDistrict(TopiaContext transaction, ContactFilter filter) throws Exception;
	protected abstract Map<String,PieChartData> executeGetContactStateMotifsPieChartDataByBoatDistrict(TopiaContext transaction, ContactFilter filter) throws Exception;
	protected abstract Map<String,Map<String,Integer>> executeGetObservationHours(TopiaContext transaction, SamplingFilter filter) throws Exception;
	protected abstract Map<String,Map<String,Integer>> executeGetDistinctBoatsCounts(TopiaContext transaction, SamplingFilter filter) throws Exception;

	/**
	 * Template for all the public methods below: the inner try/finally guarantees the close, and
	 * the outer catch sees failures from opening, executing and closing alike.
	 */
	@Override
	public List<SortedMap<Date, Integer>> getDataSampling(SamplingFilter filter) throws WaoException {
		// Declared outside the try so that the catch block can still pass it to treateError; it is
		// still null when beginTransaction fails.
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				// Returning inside the try still runs the finally first, so the result reaches the
				// caller only after the transaction is closed.
				List<SortedMap<Date, Integer>> result = executeGetDataSampling(transaction, filter);
				return result;
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			// I18n.n_ only marks the key for translation and returns the key itself, so
			// treateError gets the key, not a translated text.
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.getDataSampling"));
			// Reached only when treateError returns without throwing; the caller then gets null
			// rather than a result.
			return null;
		}
	}

	/**
	 * Same open, execute, close and error steps as getDataSampling; only the hook and the message
	 * key change.
	 */
	@Override
	public BoardingResult getBoardingBoats(SamplingFilter filter) throws WaoException {
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				BoardingResult result = executeGetBoardingBoats(transaction, filter);
				return result;
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.getBoardingBoats"));
			return null;
		}
	}

	@Override
	public Map<String, Double> getComplianceBoardingIndicator(SamplingFilter filter) throws WaoException {
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				Map<String,Double> result = executeGetComplianceBoardingIndicator(transaction, filter);
				return result;
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.getComplianceBoardingIndicator"));
			return null;
		}
	}

	/**
	 * The collection comes straight from the hook; no copy or check is made here.
	 */
	@Override
	public Collection<ContactStateStatistics> getContactStateStatistics(SamplingFilter filter) throws WaoException {
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				Collection<ContactStateStatistics> result = executeGetContactStateStatistics(transaction, filter);
				return result;
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.getContactStateStatistics"));
			return null;
		}
	}

	@Override
	public Collection<ContactAverageReactivity> getContactDataInputDateReactivity(SamplingFilter filter) throws WaoException {
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				Collection<ContactAverageReactivity> result = executeGetContactDataInputDateReactivity(transaction, filter);
				return result;
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.getContactDataInputDateReactivity"));
			return null;
		}
	}

	@Override
	public Map<String, Double> getDataReliability(SamplingFilter filter) throws WaoException {
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				Map<String, Double> result = executeGetDataReliability(transaction, filter);
				return result;
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.getDataReliability"));
			return null;
		}
	}

	/**
	 * The filter is passed through unchanged, and null filters are left to the hook to handle.
	 */
	@Override
	public GlobalSynthesisResult getGlobalSynthesisResult(SamplingFilter filter) throws WaoException {
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				GlobalSynthesisResult result = executeGetGlobalSynthesisResult(transaction, filter);
				return result;
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.getGlobalSynthesisResult"));
			return null;
		}
	}

	/**
	 * Without a filter, the hook receives only the transaction, but the closing and error steps
	 * are the same.
	 */
	@Override
	public GlobalSynthesisParameters getGlobalSynthesisParameters() throws WaoException {
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				GlobalSynthesisParameters result = executeGetGlobalSynthesisParameters(transaction);
				return result;
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.getGlobalSynthesisParameters"));
			return null;
		}
	}

	@Override
	public void updateGlobalSynthesisParameters(GlobalSynthesisParameters parameters, WaoUser author, String comment) throws WaoException {
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				// The only hook here that returns nothing; the author and comment travel with the
				// new parameters into the same transaction.
				executeUpdateGlobalSynthesisParameters(transaction, parameters, author, comment);
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			// With nothing to return, a treateError that does not throw lets this call end as if
			// the update had succeeded.
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.updateGlobalSynthesisParameters"));
		}
	}

	@Override
	public List<IndicatorLog> getAllIndicatorLogs() throws WaoException {
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				List<IndicatorLog> result = executeGetAllIndicatorLogs(transaction);
				return result;
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.getAllIndicatorLogs"));
			return null;
		}
	}

	/**
	 * Takes a ContactFilter instead of a SamplingFilter, passed on to the hook as it is.
	 */
	@Override
	public Map<String, PieChartData> getContactPieChartDataByBoatDistrict(ContactFilter filter) throws WaoException {
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				Map<String, PieChartData> result = executeGetContactPieChartDataByBoatDistrict(transaction, filter);
				return result;
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.getContactPieChartDataByBoatDistrict"));
			return null;
		}
	}

	@Override
	public Map<String, PieChartData> getContactStateMotifsPieChartDataByBoatDistrict(ContactFilter filter) throws WaoException {
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				Map<String, PieChartData> result = executeGetContactStateMotifsPieChartDataByBoatDistrict(transaction, filter);
				return result;
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.getContactStateMotifsPieChartDataByBoatDistrict"));
			return null;
		}
	}

	/**
	 * The parameter name differs from the other methods, but the value goes to the hook unchanged,
	 * as elsewhere.
	 */
	@Override
	public Map<String, Map<String, Integer>> getObservationHours(SamplingFilter samplingFilter) throws WaoException {
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				Map<String, Map<String, Integer>> result = executeGetObservationHours(transaction, samplingFilter);
				return result;
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.getObservationHours"));
			return null;
		}
	}

	@Override
	public Map<String, Map<String, Integer>> getDistinctBoatsCounts(SamplingFilter samplingFilter) throws WaoException {
		TopiaContext transaction = null;
		try {
			transaction = beginTransaction();
			try {
				// Nested maps come back from the hook as built; this wrapper adds only the
				// transaction and error handling.
				Map<String, Map<String, Integer>> result = executeGetDistinctBoatsCounts(transaction, samplingFilter);
				return result;
			} finally {
				closeTransaction(transaction);
			}
		} catch (Exception eee) {
			treateError(transaction, eee, I18n.n_("wao.error.serviceSynthesis.getDistinctBoatsCounts"));
			return null;
		}
	}

}
