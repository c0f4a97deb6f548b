// Stand-in for the Jieli component library's BasePresenter: the presenter of an MVP screen.
package com.jieli.component.base;

public interface BasePresenter {
    void start();
}
