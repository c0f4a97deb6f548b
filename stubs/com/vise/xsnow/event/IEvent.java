// Stand-in for vise XSnow's IEvent: the mark of an event posted on BusManager's bus.
package com.vise.xsnow.event;

public interface IEvent {
}
