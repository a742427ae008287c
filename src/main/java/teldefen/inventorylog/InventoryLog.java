/*
 * Provides the logger, named "inventorylog", that the other classes write to; onInitialize does
 * nothing.
 */
package teldefen.inventorylog;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InventoryLog implements ModInitializer {
	public static final String MOD_ID = "inventorylog";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	@Override
	public void onInitialize() {
	}
}
