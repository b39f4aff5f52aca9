/*
 * Feeds option arrays to magnetbar._common_initialization as main would, then reads back Swing's
 * current look and feel and JFrame's default decoration flag.
 */
package users.br.ahmed.magnetbar_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
import javax.swing.UIManager;

import org.junit.Test;

/** The command-line options, as main reads them. */
public class OptionsTest {
  @Test
  public void lookAndFeelNameTakesEffectAndDecorationFollowsTheOption() {
    // Decoration may come before or after the look option; both orders are checked.
    magnetbar._common_initialization(new String[] {"-_decorateWindows", "-_lookAndFeel", "Metal"});
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    magnetbar._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
  }

  @Test
  public void lookAndFeelWithoutAKnownNameLeavesTheLook() {
    String look = UIManager.getLookAndFeel().getName();
    // A trailing -_lookAndFeel with no name still returns true, and the unknown name Nope leaves
    // the earlier look in place.
    assertTrue(magnetbar._common_initialization(new String[] {"-_lookAndFeel"}));
    magnetbar._common_initialization(new String[] {"-_lookAndFeel", "Nope"});
    assertEquals(look, UIManager.getLookAndFeel().getName());
  }
}
