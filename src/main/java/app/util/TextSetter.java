package app.util;

/**
 * The same call as TextResources.setText, under the name some fragments use.
 */
public class TextSetter extends TextResources {
}
