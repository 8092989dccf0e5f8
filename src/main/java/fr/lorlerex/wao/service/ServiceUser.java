/*
 * Declares the user and company operations: login by credentials or by token, creating, updating,
 * listing and deleting users and companies, password reset, and setup of a default administrator
 * and of tokens on all profiles. Methods that also declare WaoBusinessException report rule
 * violations apart from technical WaoException failures.
 */
package fr.lorlerex.wao.service;

import fr.lorlerex.wao.WaoBusinessException;
import fr.lorlerex.wao.WaoException;
import fr.lorlerex.wao.bean.ConnectedUser;
import fr.lorlerex.wao.entity.Company;
import fr.lorlerex.wao.entity.WaoUser;

import java.util.List;

public interface ServiceUser {

	ConnectedUser connect(String login, String password) throws WaoException, WaoBusinessException;

	void createUpdateUser(WaoUser user, boolean generatePassword) throws WaoException, WaoBusinessException;
	
	void createUpdateCompany(Company company) throws WaoException;
	
	List<Company> getCompanies(boolean activeOnly) throws WaoException;
	
	void forgetPassword(String login) throws WaoException, WaoBusinessException;
	
	List<WaoUser> getObservers(Company company, boolean activeOnly) throws WaoException;

	void deleteUser(WaoUser user) throws WaoException, WaoBusinessException;

	List<WaoUser> getUsersByCompany(Company company) throws WaoException;

	WaoUser getNewUser(Company company) throws WaoException;

	void createDefaultAdmin() throws WaoException;

	Company getCompany(String currentCompanyId) throws WaoException;

	void deleteCompany(Company company) throws WaoException, WaoBusinessException;

	/**
	 * Second way to obtain a ConnectedUser besides connect: it starts from a token id instead of a
	 * login and password.
	 */
	ConnectedUser getConnectedUserByToken(String tokenId) throws WaoException;
	
	void addTokensToAllProfiles() throws WaoException;

}
