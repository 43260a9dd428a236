package com.quadetro.digitoll.configuration;

/**
 * The device map DAO that DeviceMapRequestHandler uses. It is this package's AlertOperation,
 * whose members (setServerType, add/get/update/deleteDeviceMap, getDeviceMapList, getAllCount)
 * are the device map operations under the name that the obfuscation gave it.
 */
public class DeviceMapDao extends AlertOperation {
}
