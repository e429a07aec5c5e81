/*
 * Runs the MeDoFrame plugin inside the scripted Server, each test on a fresh one, mostly through
 * play after its fixed placing prefix. Assertions match one string joining console output, player
 * messages, frames and inventory, so endsWith checks see the frames and inventory lists last.
 */
package me.medo.ftw;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	Path config = Paths.get("plugins/MeDoFrame/config.yml");

	// Places a frame without MeDoFrame.Place and two with it; returns what was said, the frames and the inventory
	String play(String lines) throws Exception {
		Server server = new Server();
		for (String line : ("place,perm MeDoFrame.Place,place,place," + lines).split(",")) server.run(line);
		return server.console + "" + server.player.messages + server.frames + server.player.getInventory();
	}

	@Test public void enableAndDisable() throws Exception {
		// Deleting first proves that enabling wrote the config.
		Files.deleteIfExists(config);
		Server server = new Server();
		server.plugin.onDisable();
		assertTrue(server.console.toString().matches(".*Enabled.*Disabled.*") && Files.exists(config));
	}

	@Test public void command() throws Exception {
		assertTrue(play("medoframe,/medoframe,/medoframe a b,/medoframe x,/medoframe remove").matches(".*Only players.*only.*only.*Usage.*Remove'.*"));
	}

	@Test public void removeMode() throws Exception {
		assertTrue(play("perm MeDoFrame.Remove,/medoframe remove,click 0,click 0").endsWith("[null][]"));
	}

	@Test public void putItem() throws Exception {
		assertTrue(play("hold DIAMOND,click 0,perm MeDoFrame.putItem,click 1").endsWith("[null, DIAMOND x1][]"));
	}

	@Test public void takeItem() throws Exception {
		// 64 and 1 are the max stack sizes of DIAMOND and DIAMOND_SWORD, so each framed item
		// should come back as a full stack.
		assertTrue(play("perm MeDoFrame.putItem,hold DIAMOND,click 0,hold DIAMOND_SWORD,click 1,click 0,click 1").endsWith("[DIAMOND x64, DIAMOND_SWORD x1]"));
	}

	@Test public void placeAndHit() throws Exception {
		assertTrue(play("hit 0").endsWith("[null, null][]"));
	}

	@Test public void disabledWorlds() throws Exception {
		new Server();
		// The Server above made the plugin's folder, so the write succeeds and replaces the config
		// before the Server inside play loads it.
		Files.write(config, "Options: {disabled-worlds: [nether]}".getBytes());
		String result = play("world nether,/medoframe,place,click 2,hit 2");
		Files.delete(config);
		assertTrue(result.endsWith("disabled in this world.][null, null][]"));
	}
}
