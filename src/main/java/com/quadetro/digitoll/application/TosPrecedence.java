package com.quadetro.digitoll.application;

import java.io.Serializable;

/**
 * <p/>
 * This class defines the attributes of a Tos Precedence object, precedenceID,
 * precedenceName, precedenceBit, description
 */
public class TosPrecedence implements Serializable {

  private static final long serialVersionUID = 9046366297214271008L;

  /**
   * Class attribute, precedence identifier
   */
  private byte precedenceID;

  /**
   * Class attribute, precedence bits
   */
  private String precedenceBit;

  /**
   * Class attribute, precedence name
   */
  private String precedenceName;

  /**
   * Class attribute, description
   */
  private String description;

  /**
   * Class attribute, snapshot time
   */
  public String snapshotTime;

    /**
     * Default constructor
     */
  public TosPrecedence() {
  }

    /**
     * Full constructor
     * @param precedence_id  Tos Precedence identifier
     * @param precedence_bit Tos Precedence binary name
     * @param precedence_name Tos Precedence name
     * @param description   Tos Precedence description
     * @param snapshot_time snapshot time
     */
  public TosPrecedence(byte precedence_id, String precedence_bit,
                   String precedence_name, String description,
                   String snapshot_time) {

      setPrecedenceID(precedence_id);
      setPrecedenceBit(precedence_bit);
      setPrecedenceName(precedence_name);
      setDescription(description);
    snapshotTime = snapshot_time;
  }

    /**
     * Returns precedenceID
     *
     * @return precedenceID
     */
    public byte getPrecedenceID() {
        return precedenceID;
    }

    /**
     * Sets precedenceID
     *
     * @param precedenceID  precedenceID
     */
    public void setPrecedenceID(byte precedenceID) {
        this.precedenceID = precedenceID;
    }

    /**
     * Returns precedenceBit
     *
     * @return precedenceBit
     */
    public String getPrecedenceBit() {
        return precedenceBit;
    }

    /**
     * Sets precedenceBit
     *
     * @param precedenceBit  precedenceBit
     */
    public void setPrecedenceBit(String precedenceBit) {
        this.precedenceBit = precedenceBit;
    }

    /**
     * Returns precedenceName
     *
     * @return precedenceName
     */
    public String getPrecedenceName() {
        return precedenceName;
    }

    /**
     * Sets precedenceName
     *
     * @param precedenceName  precedenceName
     */
    public void setPrecedenceName(String precedenceName) {
        this.precedenceName = precedenceName;
    }

    /**
     * Returns description
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets description
     *
     * @param description  description
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
