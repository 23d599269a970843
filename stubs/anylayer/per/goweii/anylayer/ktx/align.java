/* Stand-in for AnyLayer (per.goweii.anylayer): a name this app imports; the calls it stood for are PopupLayer members here. */
package per.goweii.anylayer.ktx;

public final class align {
}
