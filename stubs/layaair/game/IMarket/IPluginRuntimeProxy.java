/*
 * Stand-in for the game engine's runtime proxy type (layaair.game.IMarket.IPluginRuntimeProxy), which no
 * registry serves. The app calls none of its members, so it has none here.
 */
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
