package com.quadetro.digitoll.application;

/**
 * <p/>
 *
 * This class defines the attributes of a RequestType object, typeID, typeName
 */
public class RequestType {

  public int typeID;
    public String typeName;

    public RequestType(int id, String name) {
    typeID = id;
    typeName = name;
  }

  /**
   * To determine if the request types and codes are correct.
   *
   * @param typeID  testing object
   * @param requestID requestID
   * @return is it correct
   */
  public static boolean isRequest(int typeID, int requestID) {

    boolean toDisplay;

    boolean notDebugMode = AccessCheck.checkNotDebugMode();

    if (!notDebugMode) {
      toDisplay = typeID == 6 || (requestID & 1) != 0;
    } else if (typeID == 6) {
      toDisplay = requestID == 128 || requestID == 160
          || requestID == 15 || requestID == 17;
    } else {
      toDisplay = requestID == 8 || requestID == 13 || requestID == 15
          || requestID == 17 || requestID == 30;
    }
    return toDisplay;

  }
}
