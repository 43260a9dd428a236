/*
 * Serializable holder that pairs a device ID and an integer type with a map from long keys to
 * lists of NetworkACN entries.
 */
package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class for Vis Device Multi-Tenant Map
 */
public class DeviceMtMap implements Serializable {

    private static final long serialVersionUID = 9046366297214772001L;

    public long deviceID = 0;
    public int mtType = 0;

    /**
     * Stays null after construction; callers must assign it before use.
     */
    public HashMap<Long, ArrayList<NetworkACN>> mt_diMap = null;

    DeviceMtMap() {
    }
}
