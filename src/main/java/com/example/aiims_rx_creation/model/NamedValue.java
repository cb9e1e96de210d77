/*
 * Holds a label/value pair plus a kind code that picks how toString() joins them; the fields are
 * public and mutable, so the kind can be changed after construction.
 */
package com.example.aiims_rx_creation.model;

public final class NamedValue {

    public int kind;
    public String label;
    public String value;

    public NamedValue(int kind) {
        this.kind = kind;
    }

    // kind 1 renders "label(value)", kind 2 renders "label, value"
    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append(this.label);
                sb.append("(");
                return app.common.text.builder.StringBuilderUtils.appendToString(sb, this.value, ")");

            case 2:
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.label);
                sb2.append(", ");
                // For example, label "Dose" and value "5 mg" give "Dose, 5 mg"; a null label or
                // value is appended as the text null.
                sb2.append(this.value);
                return sb2.toString();
        }
        // Any other kind, including the 3 set by the no-argument constructor, gets Object's
        // default text.
        return super.toString();
    }

    public NamedValue(String label, String value, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    public NamedValue(String label, String value) {
        // Defaults to kind 1.
        this(label, value, 1);
    }

    public NamedValue() {
        this.kind = 3;
        this.label = "";
        this.value = "";
    }
}
