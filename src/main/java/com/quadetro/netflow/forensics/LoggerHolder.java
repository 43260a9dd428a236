/*
 * Creates a private static Log4j logger named by this class's fully qualified name.
 */
package com.quadetro.netflow.forensics;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoggerHolder {
    private static Logger log = LogManager.getLogger(LoggerHolder.class.getName());
}
