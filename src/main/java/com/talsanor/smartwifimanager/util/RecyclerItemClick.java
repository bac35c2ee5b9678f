package com.talsanor.smartwifimanager.util;

/**
 * Row click callback of the drawer list; type is the kind of click (DrawerAdapter always sends 1).
 */
public interface RecyclerItemClick {
    /**
     * type is the kind of click.
     */
    void onClick(int position, int type);
}
