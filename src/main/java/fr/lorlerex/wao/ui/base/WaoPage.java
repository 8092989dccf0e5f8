package fr.lorlerex.wao.ui.base;

/**
 * Each page supplies its own setup and whether the panel may show it.
 */
public interface WaoPage {

    void initialize();

    /**
     * Return true if applicable page can be display in panel
     * @return true if this page can be displayed
     */
    boolean canDisplay();
}
