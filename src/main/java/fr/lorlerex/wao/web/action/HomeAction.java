package fr.lorlerex.wao.web.action;

/**
 * The home page: links to the sampling plan pages, exports and imports the user may use.
 */
public class HomeAction extends AbstractWaoAction {

    private static final long serialVersionUID = 1L;

}
