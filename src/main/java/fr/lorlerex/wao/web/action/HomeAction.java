package fr.lorlerex.wao.web.action;

/**
 * The page of links to the jobs the user may run.
 */
public class HomeAction extends AbstractWaoAction {

    private static final long serialVersionUID = 1L;

}
