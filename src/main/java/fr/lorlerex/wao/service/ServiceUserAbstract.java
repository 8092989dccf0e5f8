/*
 * Wraps each ServiceUser operation in a fixed transaction pattern: open a transaction, run the
 * matching protected execute method, close it in finally, and pass any failure to treateError with
 * a key for that method. Operations declared with WaoBusinessException catch it first and rethrow
 * it unchanged, so only other failures go through treateError. getUsersByCompany also lets its
 * hook collect message arguments for the error. getNewUser calls its hook with no transaction at
 * all.
 */
package fr.lorlerex.wao.service;

import fr.lorlerex.wao.WaoBusinessException;
import fr.lorlerex.wao.WaoException;
import fr.lorlerex.wao.bean.ConnectedUser;
import fr.lorlerex.wao.entity.Company;
import fr.lorlerex.wao.entity.WaoUser;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaContext;
import org.nuiton.topia.TopiaException;

public abstract class ServiceUserAbstract implements ServiceUser {

    /**
     * Opens the context for one public call; when it throws, the caller's transaction variable is
     * still null and treateError gets null.
     */
    protected abstract TopiaContext beginTransaction() throws TopiaException;

    protected void commitTransaction(TopiaContext transaction) throws TopiaException {
        transaction.commitTransaction();
    }

    /**
     * Called in a finally block after the execute hook, whether it returned or threw; an exception
     * from here replaces the earlier one in the catch block.
     */
    protected abstract void closeTransaction(TopiaContext transaction) throws TopiaException;

    /**
     * Receives every non-business failure with a message key; the public methods return null right
     * after it, so callers see null if it does not throw.
     */
    protected abstract void treateError(TopiaContext transaction, Exception eee, String message, Object... args) throws WaoException;

    /**
     * Used where no transaction exists, as in getNewUser; it forwards null as the context.
     */
    protected void treateError(Exception eee, String message, Object... args) throws WaoException {
        treateError(null, eee, message, args);
    }

    protected abstract ConnectedUser executeConnect(TopiaContext transaction, String login, String password) throws Exception;

    protected abstract void executeCreateUpdateUser(TopiaContext transaction, WaoUser user, boolean generatePassword) throws Exception;

    protected abstract void executeCreateUpdateCompany(TopiaContext transaction, Company company) throws Exception;

    protected abstract List<Company> executeGetCompanies(TopiaContext transaction, boolean activeOnly) throws Exception;

    protected abstract void executeForgetPassword(TopiaContext transaction, String login) throws Exception;

    protected abstract List<WaoUser> executeGetObservers(TopiaContext transaction, Company company, boolean activeOnly) throws Exception;

    protected abstract void executeDeleteUser(TopiaContext transaction, WaoUser user) throws Exception;

    /**
     * errorArgs is an out-parameter: whatever the hook adds to it becomes the arguments of the
     * error message if the call fails.
     */
    protected abstract List<WaoUser> executeGetUsersByCompany(TopiaContext transaction, List<Object> errorArgs, Company company) throws Exception;

    /**
     * The only hook without a transaction parameter, so it must not depend on one.
     */
    protected abstract WaoUser executeGetNewUser(Company company) throws Exception;

    protected abstract void executeCreateDefaultAdmin(TopiaContext transaction) throws Exception;

    protected abstract Company executeGetCompany(TopiaContext transaction, String currentCompanyId) throws Exception;

    protected abstract void executeDeleteCompany(TopiaContext transaction, Company company) throws Exception;

    protected abstract ConnectedUser executeGetConnectedUserByToken(TopiaContext transaction, String tokenId) throws Exception;
    
    protected abstract void executeAddTokensToAllProfiles(TopiaContext transaction) throws Exception;
    
    /**
     * Template for the operations that can raise business errors; the other public methods follow
     * the same steps without the extra catch.
     */
    @Override
    public ConnectedUser connect(String login, String password) throws WaoException, WaoBusinessException {
        TopiaContext transaction = null;
        try {
            transaction = beginTransaction();
            try {
                ConnectedUser result = executeConnect(transaction, login, password);
                return result;
            } finally {
                closeTransaction(transaction);
            }
        } catch (WaoBusinessException eee) {
            throw eee;
        } catch (Exception eee) {
            // Every other failure, including one from opening or closing the transaction, is
            // reported under the connect message key.
            treateError(transaction, eee, I18n.n_("wao.error.serviceUser.connect"));
            // Reached only if treateError returns normally; the caller then gets null instead of a
            // ConnectedUser.
            return null;
        }
    }

    @Override
    public void createUpdateUser(WaoUser user, boolean generatePassword) throws WaoException, WaoBusinessException {
        TopiaContext transaction = null;
        try {
            transaction = beginTransaction();
            try {
                // The generatePassword flag is passed straight to the hook; this wrapper does not
                // read it.
                executeCreateUpdateUser(transaction, user, generatePassword);
            } finally {
                closeTransaction(transaction);
            }
        } catch (WaoBusinessException eee) {
            throw eee;
        } catch (Exception eee) {
            treateError(transaction, eee, I18n.n_("wao.error.serviceUser.createUpdateUser"));
        }
    }

    @Override
    public void createUpdateCompany(Company company) throws WaoException {
        TopiaContext transaction = null;
        try {
            transaction = beginTransaction();
            try {
                executeCreateUpdateCompany(transaction, company);
            } finally {
                closeTransaction(transaction);
            }
        } catch (Exception eee) {
            // This operation declares no business exception, so every failure, whatever its type,
            // goes to treateError.
            treateError(transaction, eee, I18n.n_("wao.error.serviceUser.createUpdateCompany"));
        }
    }

    @Override
    public List<Company> getCompanies(boolean activeOnly) throws WaoException {
        TopiaContext transaction = null;
        try {
            transaction = beginTransaction();
            try {
                List<Company> result = executeGetCompanies(transaction, activeOnly);
                return result;
            } finally {
                closeTransaction(transaction);
            }
        } catch (Exception eee) {
            treateError(transaction, eee, I18n.n_("wao.error.serviceUser.getCompanies"));
            return null;
        }
    }

    /**
     * Business errors are rethrown as they are, as in connect, while other failures are handled by
     * treateError.
     */
    @Override
    public void forgetPassword(String login) throws WaoException, WaoBusinessException {
        TopiaContext transaction = null;
        try {
            transaction = beginTransaction();
            try {
                executeForgetPassword(transaction, login);
            } finally {
                closeTransaction(transaction);
            }
        } catch (WaoBusinessException eee) {
            throw eee;
        } catch (Exception eee) {
            treateError(transaction, eee, I18n.n_("wao.error.serviceUser.forgetPassword"));
        }
    }

    @Override
    public List<WaoUser> getObservers(Company company, boolean activeOnly) throws WaoException {
        TopiaContext transaction = null;
        try {
            transaction = beginTransaction();
            try {
                List<WaoUser> result = executeGetObservers(transaction, company, activeOnly);
                return result;
            } finally {
                closeTransaction(transaction);
            }
        } catch (Exception eee) {
            treateError(transaction, eee, I18n.n_("wao.error.serviceUser.getObservers"));
            return null;
        }
    }

    @Override
    public void deleteUser(WaoUser user) throws WaoException, WaoBusinessException {
        TopiaContext transaction = null;
        try {
            transaction = beginTransaction();
            try {
                executeDeleteUser(transaction, user);
            } finally {
                closeTransaction(transaction);
            }
        } catch (WaoBusinessException eee) {
            throw eee;
        } catch (Exception eee) {
            treateError(transaction, eee, I18n.n_("wao.error.serviceUser.deleteUser"));
        }
    }

    @Override
    public List<WaoUser> getUsersByCompany(Company company) throws WaoException {
        // Created before the transaction so that it still exists in the catch block, even when
        // beginTransaction itself fails.
        List<Object> errorArgs = new ArrayList<Object>();
        TopiaContext transaction = null;
        try {
            transaction = beginTransaction();
            try {
                // The hook may add values to errorArgs before failing; these stay available after
                // the finally has closed the transaction.
                List<WaoUser> result = executeGetUsersByCompany(transaction, errorArgs, company);
                return result;
            } finally {
                closeTransaction(transaction);
            }
        } catch (Exception eee) {
            // The collected values become the message arguments; if the hook added none, the array
            // is empty.
            treateError(transaction, eee, I18n.n_("wao.error.serviceUser.getUsersByCompany"), errorArgs.toArray());
            return null;
        }
    }

    @Override
    public WaoUser getNewUser(Company company) throws WaoException {
        // No transaction is opened or closed here, so only the execute hook can fail.
        try {
            WaoUser result = executeGetNewUser(company);
            return result;
        } catch (Exception eee) {
            // The two-argument treateError is used, which reports the failure with a null
            // transaction.
            treateError(eee, I18n.n_("wao.error.serviceUser.getNewUser"));
            return null;
        }
    }

    @Override
    public void createDefaultAdmin() throws WaoException {
        TopiaContext transaction = null;
        try {
            transaction = beginTransaction();
            try {
                executeCreateDefaultAdmin(transaction);
            } finally {
                closeTransaction(transaction);
            }
        } catch (Exception eee) {
            treateError(transaction, eee, I18n.n_("wao.error.serviceUser.createDefaultAdmin"));
        }
    }

    /**
     * The parameter is named companyId here, while the interface calls it currentCompanyId; the
     * value goes to the hook unchanged.
     */
    @Override
    public Company getCompany(String companyId) throws WaoException {
        TopiaContext transaction = null;
        try {
            transaction = beginTransaction();
            try {
                Company result = executeGetCompany(transaction, companyId);
                return result;
            } finally {
                closeTransaction(transaction);
            }
        } catch (Exception eee) {
            treateError(transaction, eee, I18n.n_("wao.error.serviceUser.getCompany"));
            return null;
        }
    }

    @Override
    public void deleteCompany(Company company) throws WaoException, WaoBusinessException {
        TopiaContext transaction = null;
        try {
            transaction = beginTransaction();
            try {
                executeDeleteCompany(transaction, company);
            } finally {
                closeTransaction(transaction);
            }
        } catch (WaoBusinessException eee) {
            throw eee;
        } catch (Exception eee) {
            treateError(transaction, eee, I18n.n_("wao.error.serviceUser.deleteCompany"));
        }
    }

    @Override
    public ConnectedUser getConnectedUserByToken(String tokenId) throws WaoException {
        TopiaContext transaction = null;
        try {
            transaction = beginTransaction();
            try {
                // The token id is passed through unchanged, so empty or unknown ids are left to
                // the hook to handle.
                ConnectedUser result = executeGetConnectedUserByToken(transaction, tokenId);
                return result;
            } finally {
                closeTransaction(transaction);
            }
        } catch (Exception eee) {
            treateError(transaction, eee, I18n.n_("wao.error.serviceUser.getConnectedUserByToken"));
            return null;
        }
    }

	/**
	 * Same steps as createDefaultAdmin: the hook takes only the transaction and returns nothing.
	 */
	@Override
	public void addTokensToAllProfiles() throws WaoException {
        TopiaContext transaction = null;
        try {
            transaction = beginTransaction();
            try {
            	executeAddTokensToAllProfiles(transaction);
            } finally {
                closeTransaction(transaction);
            }
        } catch (Exception eee) {
            // If treateError does not throw, the call ends normally, so callers cannot tell that
            // the tokens were not added.
            treateError(transaction, eee, I18n.n_("wao.error.serviceUser.addTokensToAllProfiles"));
        }
	}
	
}
