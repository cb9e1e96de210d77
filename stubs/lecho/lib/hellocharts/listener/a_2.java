// Stand-in for a HelloCharts chart listener interface.
package lecho.lib.hellocharts.listener;

public interface a_2 {
    void j();
}
