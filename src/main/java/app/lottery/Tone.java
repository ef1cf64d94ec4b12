/*
 * Three tone values; StatAction uses Danger in its hash and text form.
 */
package app.lottery;

public enum Tone {
    Accent,
    Danger,
    Primary;

    private Tone() {
    }
}
