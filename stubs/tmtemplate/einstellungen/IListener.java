// Stand-in for the tmtemplate framework that hosts the panel: the listener that it hands objects to.
package tmtemplate.einstellungen;

public interface IListener {

    void updateListener(Object o);
}
