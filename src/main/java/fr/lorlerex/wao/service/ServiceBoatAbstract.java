package fr.lorlerex.wao.service;

import fr.lorlerex.wao.WaoBusinessException;
import fr.lorlerex.wao.WaoException;
import fr.lorlerex.wao.bean.BoatFilter;
import fr.lorlerex.wao.bean.BoatFilterValues;
import fr.lorlerex.wao.bean.CompanyBoatInfos;
import fr.lorlerex.wao.bean.ConnectedUser;
import fr.lorlerex.wao.bean.ObsProgram;
import fr.lorlerex.wao.entity.ActivityCalendar;
import fr.lorlerex.wao.entity.Boat;
import fr.lorlerex.wao.entity.Company;
import fr.lorlerex.wao.io.ImportResults;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.nuiton.i18n.I18n.n_;
import org.nuiton.topia.TopiaContext;
import org.nuiton.topia.TopiaException;

/**
 * Template for the boat service. Each public method opens a transaction, delegates the work to the
 * matching execute method, always closes the transaction, and turns any failure into a call to
 * treateError with an i18n key naming the operation. Subclasses supply transaction handling, the
 * error policy and the execute methods.
 */
public abstract class ServiceBoatAbstract implements ServiceBoat {
    
    
    
/**
 * Creates a transaction and returns it
 *
 * @return a transaction
 */
    protected abstract TopiaContext beginTransaction() throws TopiaException;

/**
 * Commits a transaction
 *
 * @param transaction
 */
    protected void commitTransaction(TopiaContext transaction) throws TopiaException {
        transaction.commitTransaction();
    }

/**
 * Closes a transaction
 * Protects data in the case of multi-threading
 *
 * @param transaction
 */
    protected abstract void closeTransaction(TopiaContext transaction) throws TopiaException;

/**
 * Executes some actions when an error was catch.
 * @param transaction
 * @param eee pb catch.
 * @param message message error technique with I18n key
 * @param args additional args for "message"
 * @throws WaoException exception throw with details
 */
    protected abstract void treateError(TopiaContext transaction, Exception eee, String message, Object... args) throws WaoException;
    
/**
 * Executes some actions when an error was catch.
 * @param eee pb catch
 * @param message message error technique with I18n key
 * @param args additional args for "message"
 * @throws WaoException exception throw with details
 */
    protected void treateError(Exception eee, String message, Object... args) throws WaoException {
        // Error path for operations that run without a transaction. Implementations of the
        // three-argument treateError must therefore accept a null transaction.
        treateError(null, eee, message, args);
    }

    /**
     * Execute getBoatsByFilter
     * @param transaction transaction to use if necessary, can be null
     * @param boatFilter filter to apply
     * @return boatId -> Boat
     * @throws Exception
     */
    protected abstract Map<Integer, Boat> executeGetBoatsByFilter(TopiaContext transaction, BoatFilter boatFilter) throws Exception;

    /**
     * Execute importBoatCsv
     * @param transaction transaction to use if necessary, can be null
     * @param uploadedFile input stream containing CSV of boats
     * @return import results
     * @throws Exception
     */
    protected abstract ImportResults executeImportBoatCsv(TopiaContext transaction, InputStream uploadedFile) throws Exception;

    /**
     * Execute getBoatsByImmatriculations
     * @param transaction transaction to use if necessary, can be null
     * @param immatriculations boats immatriculations to retrieve
     * @return list of boats
     * @throws Exception
     */
    protected abstract List<Boat> executeGetBoatsByImmatriculations(TopiaContext transaction, String immatriculations) throws Exception;

    /**
     * Execute getCompanyBoatInfos
     * @param transaction transaction to use if necessary, can be null
     * @param errorArgs to set if necessary
     * @param  obsProgram
     * @param boatImmatriculation
     * @param company
     * @return the company boat infos
     * @throws Exception
     */
    protected abstract CompanyBoatInfos executeGetCompanyBoatInfos(TopiaContext transaction, List<Object> errorArgs, ObsProgram obsProgram, int boatImmatriculation, Company company) throws Exception;

    /**
     * Execute getBoat
     * @param transaction transaction to use if necessary, can be null
     * @param boatImmatriculation
     * @return Boat with this id, null if none
     * @throws Exception
     */
    protected abstract Boat executeGetBoat(TopiaContext transaction, Integer boatImmatriculation) throws Exception;

    /**
     * Execute createUpdateCompanyBoatInfos
     * @param transaction transaction to use if necessary, can be null
     * @param errorArgs to set if necessary
     * @param companyBoatInfos
     * @throws Exception
     */
    protected abstract void executeCreateUpdateCompanyBoatInfos(TopiaContext transaction, List<Object> errorArgs, CompanyBoatInfos companyBoatInfos) throws Exception;

    /**
     * Execute importActivityCalendarCsv
     * @param uploadedFile
     * @throws Exception
     */
    protected abstract void executeImportActivityCalendarCsv(InputStream uploadedFile) throws Exception;

    /**
     * Execute getLastActivityCalendar
     * @param transaction transaction to use if necessary, can be null
     * @param errorArgs to set if necessary
     * @param connectedUser
     * @param boat
     * @return last available activity calendar or null if none available
     * @throws Exception
     */
    protected abstract ActivityCalendar executeGetLastActivityCalendar(TopiaContext transaction, List<Object> errorArgs, ConnectedUser connectedUser, Boat boat) throws Exception;

    /**
     * Execute getActivityCalendarLogFile
     * @return an inputstream of log file contents, null if no file found
     * @throws Exception
     */
    protected abstract InputStream executeGetActivityCalendarLogFile() throws Exception;

    /**
     * Execute getBoatNamesStartWith
     * @param transaction transaction to use if necessary, can be null
     * @param errorArgs to set if necessary
     * @param startWith first chars searched
     * @return List of boat names
     * @throws Exception
     */
    protected abstract List<String> executeGetBoatNamesStartWith(TopiaContext transaction, List<Object> errorArgs, String startWith) throws Exception;

    /**
     * Execute getNbBoatsByFilter
     * @param transaction transaction to use if necessary, can be null
     * @param filter filter to apply
     * @return number of boats matching filter
     * @throws Exception
     */
    protected abstract int executeGetNbBoatsByFilter(TopiaContext transaction, BoatFilter filter) throws Exception;

    /**
     * Execute exportBoatCsv
     * @param transaction transaction to use if necessary, can be null
     * @param boatFilter filter to apply
     * @return input stream corresponding to csv of boats
     * @throws Exception
     */
    protected abstract InputStream executeExportBoatCsv(TopiaContext transaction, BoatFilter boatFilter) throws Exception;

    /**
     * Execute getActivityCalendarLogAccessFile
     * @return an inputstream of log file contents, null if no file found
     * @throws Exception
     */
    protected abstract InputStream executeGetActivityCalendarLogAccessFile() throws Exception;

    /**
     * Execute getShipOwnerNamesContains
     * @param transaction transaction to use if necessary, can be null
     * @param querySlice search for this string
     * @return List of results
     * @throws Exception
     */
    protected abstract List<String> executeGetShipOwnerNamesContains(TopiaContext transaction, String querySlice) throws Exception;

    /**
     * Execute newBoatFilter
     * @param transaction transaction to use if necessary, can be null
     * @param currentUser can be null, to have some default filter values
     * @return a new boat filter with default values initialized
     * @throws Exception
     */
    protected abstract BoatFilter executeNewBoatFilter(TopiaContext transaction, ConnectedUser currentUser) throws Exception;

    /**
     * Execute getPossibleValuesForFilter
     * @param transaction transaction to use if necessary, can be null
     * @param filter current filter values filled
     * @return new BoatFilterValues with possible values for field depending on
     * current selected filter values
     * @throws Exception
     */
    protected abstract BoatFilterValues executeGetPossibleValuesForFilter(TopiaContext transaction, BoatFilter filter) throws Exception;

    /**
     * Execute getAllActiveBoats
     * @param transaction transaction to use if necessary, can be null
     * @return all boats who have no disarmament date
     * @throws Exception
     */
    protected abstract List<Boat> executeGetAllActiveBoats(TopiaContext transaction) throws Exception;

    /**
     * Execute importBoatGroups
     * @param transaction transaction to use if necessary, can be null
     * @param uploadedFile input stream containing CSV of boats groups
     * @return import results
     * @throws Exception
     */
    protected abstract ImportResults executeImportBoatGroups(TopiaContext transaction, InputStream uploadedFile) throws Exception;


    /**
     * Get the boats matching filter
     * @param boatFilter filter to apply
     * @return boatId -> Boat
     * @throws WaoException
     */
    @Override
    public Map<Integer, Boat> getBoatsByFilter(BoatFilter boatFilter) throws WaoException {
        // Declared outside the try so the catch can hand it to treateError. It is still null there
        // when beginTransaction itself fails.
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            // Initialised to null so it is definitely assigned before the inner try. The value is
            // returned only when the execute call completed and the close in the finally block did
            // not throw.
            Map<Integer, Boat> result = null;
            try {
                result = executeGetBoatsByFilter(transaction, boatFilter);
            } finally {
                // Runs whether the execute call returned or threw, so the transaction is never
                // left open. If closing throws, that exception replaces any raised by the execute
                // call and a computed result is dropped; both cases end in treateError.
                closeTransaction(transaction);
            }
            return result;
        } catch (Exception eee) {
            // n_ marks the key for extraction into the translation bundles; treateError receives
            // the key itself, here with no extra arguments.
            treateError(transaction, eee, n_("wao.error.serviceBoat.getBoatsByFilter"));
        }
        // Reached only when treateError returns instead of throwing; the caller then receives
        // null.
        return null;
    }


    /**
     * Import a CSV file containing boats, companies and activity to create
     * @param inputStreamFile csv file to read
     * @return import results
     * @throws WaoException, WaoBusinessException 
     */
    @Override
    public ImportResults importBoatCsv(InputStream inputStreamFile) throws WaoException, WaoBusinessException {
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();

            ImportResults result = null;
            try {
                result = executeImportBoatCsv(transaction, inputStreamFile);
            } finally {
                closeTransaction(transaction);
            }
            return result;
        } catch (WaoBusinessException eee) {
            // WaoBusiness treatments
            throw eee;
        } catch (Exception eee) {
            // Every failure except WaoBusinessException ends up here. The catch above rethrows
            // that one unchanged so business errors reach the caller as thrown, and it must stay
            // ahead of the catch of Exception, which would otherwise take it.
            treateError(transaction, eee, n_("wao.error.serviceBoat.importBoatCsv"));
        }
        return null;
    }


    /**
     * Get the boats with given immatriculation
     * @param immatriculations boats immatriculations to retrieve
     * @return list of boats
     * @throws WaoException, WaoBusinessException 
     */
    @Override
    public List<Boat> getBoatsByImmatriculations(String immatriculations) throws WaoException, WaoBusinessException {
        // Follows the same open, execute, close pattern as getBoatsByFilter, but business
        // exceptions are rethrown to the caller rather than passed to treateError.
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            List<Boat> result = null;
            try {
                result = executeGetBoatsByImmatriculations(transaction, immatriculations);
            } finally {
                closeTransaction(transaction);
            }
            return result;
        } catch (WaoBusinessException eee) {
            // WaoBusiness treatments
            throw eee;
        } catch (Exception eee) {
            treateError(transaction, eee, n_("wao.error.serviceBoat.getBoatsByImmatriculations"));
        }
        return null;
    }


    /**
     * Get the company boat infos for given obs program, boat and company
     * @param obsProgram
     * @param boatImmatriculation
     * @param company
     * @return the company boat infos
     * @throws WaoException
     */
    @Override
    public CompanyBoatInfos getCompanyBoatInfos(ObsProgram obsProgram, int boatImmatriculation, Company company) throws WaoException {
        // Created before the transaction so it still exists in the catch. The execute method may
        // add message arguments to it while it works, and whatever it holds at the moment of
        // failure, possibly nothing, is passed to treateError.
        List<Object> errorArgs = new ArrayList<Object>();
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            CompanyBoatInfos result = null;
            try {
                result = executeGetCompanyBoatInfos(transaction, errorArgs, obsProgram, boatImmatriculation, company);
            } finally {
                closeTransaction(transaction);
            }
            return result;
        } catch (Exception eee) {
            // An empty list becomes an empty array, so the message is then formatted with no extra
            // arguments.
            treateError(transaction, eee, n_("wao.error.serviceBoat.getCompanyBoatInfos"), errorArgs.toArray());
        }
        return null;
    }


    /**
     * Get the boat with given immatriculation
     * @param boatImmatriculation
     * @return Boat with this id, null if none
     * @throws WaoException, WaoBusinessException 
     */
    @Override
    public Boat getBoat(Integer boatImmatriculation) throws WaoException, WaoBusinessException {
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            Boat result = null;
            try {
                result = executeGetBoat(transaction, boatImmatriculation);
            } finally {
                closeTransaction(transaction);
            }
            return result;
        } catch (WaoBusinessException eee) {
            // WaoBusiness treatments
            throw eee;
        } catch (Exception eee) {
            treateError(transaction, eee, n_("wao.error.serviceBoat.getBoat"));
        }
        // Reached only when treateError does not throw. A null here looks the same as the
        // documented null for an unknown immatriculation.
        return null;
    }


    /**
     * Update or create a company boat infos
     * @param companyBoatInfos
     * @throws WaoException
     */
    @Override
    public void createUpdateCompanyBoatInfos(CompanyBoatInfos companyBoatInfos) throws WaoException {
        List<Object> errorArgs = new ArrayList<Object>();
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            try {
                executeCreateUpdateCompanyBoatInfos(transaction, errorArgs, companyBoatInfos);
            } finally {
                closeTransaction(transaction);
            }
        } catch (Exception eee) {
            // Nothing is returned, so a failure is visible to the caller only through whatever
            // treateError throws.
            treateError(transaction, eee, n_("wao.error.serviceBoat.createUpdateCompanyBoatInfos"), errorArgs.toArray());
        }
    }


    /**
     * import activity calendar csv
     * @param inputStreamFile
     * @throws WaoException
     */
    @Override
    public void importActivityCalendarCsv(InputStream inputStreamFile) throws WaoException {
        // No transaction is opened here; the execute method works from the stream alone. Failures
        // go through the two-argument treateError, which passes a null transaction.
        try {
            // launch import
            executeImportActivityCalendarCsv(inputStreamFile);
        } catch (Exception eee) {
            treateError(eee, n_("wao.error.serviceBoat.importActivityCalendarCsv"));
        }
    }


    /**
     * Get the last available activity calendar for the given boat
     * @param connectedUser
     * @param boat
     * @return last available activity calendar or null if none available
     * @throws WaoException
     */
    @Override
    public ActivityCalendar getLastActivityCalendar(ConnectedUser connectedUser, Boat boat) throws WaoException {
        List<Object> errorArgs = new ArrayList<Object>();
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            ActivityCalendar result = null;
            try {
                result = executeGetLastActivityCalendar(transaction, errorArgs, connectedUser, boat);
            } finally {
                closeTransaction(transaction);
            }
            return result;
        } catch (Exception eee) {
            treateError(transaction, eee, n_("wao.error.serviceBoat.getLastActivityCalendar"), errorArgs.toArray());
        }
        // Reached only when treateError does not throw. The caller sees the same null as when no
        // activity calendar is available.
        return null;
    }


    /**
     * Get the file containing the log of last import
     * @return an inputstream of log file contents, null if no file found
     * @throws WaoException
     */
    @Override
    public InputStream getActivityCalendarLogFile() throws WaoException, FileNotFoundException {
        try {
            // retrieve log file
            InputStream result = executeGetActivityCalendarLogFile();
            // May be null when no log file is found. Otherwise the caller owns the stream and must
            // close it.
            return result;
        } catch (FileNotFoundException eee) {
            // A missing file is rethrown as is, ahead of the generic catch, so callers can tell it
            // apart from other failures. The execute method may also return null when no file is
            // found, so callers must handle both outcomes.
            throw eee;
        } catch (Exception eee) {
            treateError(eee, n_("wao.error.serviceBoat.getActivityCalendarLogFile"));
        }
        return null;
    }


    /**
     * Retrieve all the boat names that begin with the given input
     * @param startWith first chars searched
     * @return List of boat names
     * @throws WaoException
     */
    @Override
    public List<String> getBoatNamesStartWith(String startWith) throws WaoException {
        List<Object> errorArgs = new ArrayList<Object>();
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            List<String> result = null;
            try {
                result = executeGetBoatNamesStartWith(transaction, errorArgs, startWith);
            } finally {
                closeTransaction(transaction);
            }
            return result;
        } catch (Exception eee) {
            treateError(transaction, eee, n_("wao.error.serviceBoat.getBoatNamesStartWith"), errorArgs.toArray());
        }
        return null;
    }


    /**
     * Get the number of boats for the given filter
     * @param filter filter to apply
     * @return number of boats matching filter
     * @throws WaoException
     */
    @Override
    public int getNbBoatsByFilter(BoatFilter filter) throws WaoException {
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            // Set to 0 only so the variable is definitely assigned; it is either overwritten by
            // the execute call or skipped when an exception propagates.
            int result = 0;
            try {
                result = executeGetNbBoatsByFilter(transaction, filter);
            } finally {
                closeTransaction(transaction);
            }
            return result;
        } catch (Exception eee) {
            treateError(transaction, eee, n_("wao.error.serviceBoat.getNbBoatsByFilter"));
        }
        // Fallback when treateError does not throw. The caller cannot tell it apart from a filter
        // that matches no boats.
        return 0;
    }


    /**
     * Export CSV of boats for a given filter
     * @param boatFilter filter to apply
     * @return input stream corresponding to csv of boats
     * @throws WaoException
     */
    @Override
    public InputStream exportBoatCsv(BoatFilter boatFilter) throws WaoException {
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            InputStream result = null;
            try {
                result = executeExportBoatCsv(transaction, boatFilter);
            } finally {
                closeTransaction(transaction);
            }
            // The stream is handed over after the transaction has been closed in the finally
            // block; the caller owns it and must close it.
            return result;
        } catch (Exception eee) {
            treateError(transaction, eee, n_("wao.error.serviceBoat.exportBoatCsv"));
        }
        return null;
    }


    /**
     * Get the file containing the log of last import
     * @return an inputstream of log file contents, null if no file found
     * @throws WaoException
     */
    @Override
    public InputStream getActivityCalendarLogAccessFile() throws WaoException, FileNotFoundException {
        try {
            // retrieve log file
            InputStream result = executeGetActivityCalendarLogAccessFile();
            // May be null when no log file is found. Otherwise the caller owns the stream and must
            // close it.
            return result;
        } catch (FileNotFoundException eee) {
            throw eee;
        } catch (Exception eee) {
            treateError(eee, n_("wao.error.serviceBoat.getActivityCalendarLogAccessFile"));
        }
        return null;
    }


    /**
     * Search for the ship owner names containing the slice name given
     * @param querySlice search for this string
     * @return List of results
     * @throws WaoException
     */
    @Override
    public List<String> getShipOwnerNamesContains(String querySlice) throws WaoException {
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            List<String> result = null;
            try {
                result = executeGetShipOwnerNamesContains(transaction, querySlice);
            } finally {
                closeTransaction(transaction);
            }
            return result;
        } catch (Exception eee) {
            treateError(transaction, eee, n_("wao.error.serviceBoat.getShipOwnerNamesContains"));
        }
        return null;
    }


    /**
     * Get a boat filter with default values filled
     * @param currentUser can be null, to have some default filter values
     * @return a new boat filter with default values initialized
     * @throws WaoException
     */
    @Override
    public BoatFilter newBoatFilter(ConnectedUser currentUser) throws WaoException {
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            BoatFilter result = null;
            try {
                // currentUser may be null, in which case the filter receives default values only.
                result = executeNewBoatFilter(transaction, currentUser);
            } finally {
                closeTransaction(transaction);
            }
            return result;
        } catch (Exception eee) {
            treateError(transaction, eee, n_("wao.error.serviceBoat.newBoatFilter"));
        }
        return null;
    }


    /**
     * Get possible values for filter fields (quarters, ages, programs ...)
     * given the values set for some filter fields
     * @param filter current filter values filled
     * @return new BoatFilterValues with possible values for field depending on
     * current selected filter values
     * @throws WaoException
     */
    @Override
    public BoatFilterValues getPossibleValuesForFilter(BoatFilter filter) throws WaoException {
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            BoatFilterValues result = null;
            try {
                result = executeGetPossibleValuesForFilter(transaction, filter);
            } finally {
                closeTransaction(transaction);
            }
            return result;
        } catch (Exception eee) {
            treateError(transaction, eee, n_("wao.error.serviceBoat.getPossibleValuesForFilter"));
        }
        return null;
    }


    /**
     * Get all boats which have no disarmament date, i.e. boats which are not yet
     * disarmed therefore still active
     * @return all boats who have no disarmament date
     * @throws WaoException
     */
    @Override
    public List<Boat> getAllActiveBoats() throws WaoException {
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            List<Boat> result = null;
            try {
                result = executeGetAllActiveBoats(transaction);
            } finally {
                closeTransaction(transaction);
            }
            return result;
        } catch (Exception eee) {
            treateError(transaction, eee, n_("wao.error.serviceBoat.getAllActiveBoats"));
        }
        return null;
    }


    /**
     * Import a CSV file containing boats and their group (associate object)
     * @param uploadedFile input stream containing CSV of boats groups
     * @return import results
     * @throws WaoException
     */
    @Override
    public ImportResults importBoatGroups(InputStream uploadedFile) throws WaoException {
        TopiaContext transaction = null;
        try {
            // open transaction
            transaction = beginTransaction();
            ImportResults result = null;
            try {
                // Unlike importBoatCsv, a WaoBusinessException raised while importing groups is
                // not rethrown separately; it goes through treateError like any other exception.
                result = executeImportBoatGroups(transaction, uploadedFile);
            } finally {
                closeTransaction(transaction);
            }
            return result;
        } catch (Exception eee) {
            treateError(transaction, eee, n_("wao.error.serviceBoat.importBoatGroups"));
        }
        return null;
    }


}
