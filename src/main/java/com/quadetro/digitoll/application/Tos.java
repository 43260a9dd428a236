package com.quadetro.digitoll.application;

import java.io.Serializable;

/**
 * <p/>
 * This class defines the attributes of a Tos object, tosID, tosName,
 * tosBit
 */
public class Tos implements Serializable {

  private static final long serialVersionUID = 9046366297214271006L;

  /**
   * Class attribute, TOS identifier
   */
  private int tosID;

  /**
   * Class attribute, TOS bits
   */
  private String tosBit;

  /**
   * Class attribute, TOS name
   */
  private String tosName;

  /**
   * Class attribute, snapshot time
   */
  public String snapshotTime;

  /**
   * Default constructor
   */
  public Tos() {
  }

  /**
   * Full constructor
   *
   * @param tos_id  tos Identifier
   * @param tos_bit   tos bits
   * @param tos_name tos name
   * @param snapshot_time  snapshot time
   */
  public Tos(int tos_id, String tos_bit, String tos_name,
             String snapshot_time) {

    setTosID(tos_id);
    setTosBit(tos_bit);
    setTosName(tos_name);
    snapshotTime = snapshot_time;
  }

    /**
     * Returns tosID
     *
     * @return tosID
     */
    public int getTosID() {
        return tosID;
    }

    /**
     * Sets tosID
     *
     * @param tosID  tosID
     */
    public void setTosID(int tosID) {
        this.tosID = tosID;
    }

    /**
     * Returns tosBit
     *
     * @return tosBit
     */
    public String getTosBit() {
        return tosBit;
    }

    /**
     * Sets tosBit
     *
     * @param tosBit  tosBit
     */
    public void setTosBit(String tosBit) {
        this.tosBit = tosBit;
    }

    /**
     * Returns tosName
     *
     * @return tosName
     */
    public String getTosName() {
        return tosName;
    }

    /**
     * Sets tosName
     *
     * @param tosName  tosName
     */
    public void setTosName(String tosName) {
        this.tosName = tosName;
    }
}
