// Stand-in for the Jieli Bluetooth SDK's CommandBase: a device command, known by its opcode.
package com.jieli.bluetooth.bean.base;

public class CommandBase {
    private final int id;
    private final String name;

    public CommandBase(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
