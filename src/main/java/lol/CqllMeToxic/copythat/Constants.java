/*
 * Holds the mod id, display name and an SLF4J logger named after the display name.
 */
package lol.CqllMeToxic.copythat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "copythat";
    public static final String MOD_NAME = "CopyThat";

    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
