package ctl.capital.capitalhrms.model;

/**
 * One language of an application: its name and read/write/speak flags (1 = yes). The flags are
 * primitives, so a flag missing from the JSON reads as 0.
 */
public class LanguageModel {
    /**
     * Null when the JSON has no type, unlike the flags.
     */
    private String type;
    private int read;
    private int write;
    private int speak;

    public String getType() {
        return type;
    }

    public int getRead() {
        return read;
    }

    public int getWrite() {
        return write;
    }

    public int getSpeak() {
        return speak;
    }
}
