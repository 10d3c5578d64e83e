/*
 * Converter text field bound to one of two energy capacities of the parent screen: the type "rf"
 * selects the RF capacity and any other string the EU one. It keeps only digits and shows them
 * dot-grouped. On writeText or key codes 211 and 14 it parses the digits, stores the value in the
 * screen's message and saves the screen's properties.
 */
package ru.bravazo.senergetics.client.gui.widget.textfield;

import java.util.Locale;

import net.minecraft.util.ChatComponentText;

import ru.bravazo.senergetics.client.gui.container.GuiContainerEnergyConverter;
import ru.bravazo.simplecore.mod.client.gui.widgets.textfield.GuiTextField;
import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;

public class TextFieldConverter extends GuiTextField {

    private final GuiContainerEnergyConverter gui;
    /**
     * Compared with equals, so it must be non-null.
     */
    private final String type;


    public TextFieldConverter(final GuiContainerEnergyConverter gui, final String type, final int posX, final int posY, final int width, final int height) {
        super(gui.field_146297_k.field_71466_p, posX, posY, width, height);
        this.setMaxStringLength(16);
        this.gui = gui;
        this.type = type;
    }

    @Override
    public boolean textboxKeyTyped(final char charValue, final int keyCode) {
        final boolean result = super.textboxKeyTyped(charValue, keyCode);

        if (keyCode == 211 || keyCode == 14) {
            double capacity;
            try
            {
                final String text = getTextUnFormatted();
                capacity = Double.parseDouble(text);
                this.setText(text);

            }
            catch (final Throwable e)
            {
                // Empty text fails to parse and stores 0 for the selected type.
                capacity = 0;
            }

            if(type.equals("rf")) {
                gui.getMessage().setRfEnergyCapacity(capacity);
            }
            else {
                gui.getMessage().setEuEnergyCapacity(capacity);
            }
            gui.saveProperties();
        }
        return result;
    }

    protected void drawBackground() {
        // nop
    }

    @Override
    public void writeText(String value){
        super.writeText(value.replaceAll("[^0-9]", ""));
        try
        {
            final String text = getTextUnFormatted();
            final double capacity    = Double.parseDouble(text);

            if(type.equals("rf")) {
                gui.getMessage().setRfEnergyCapacity(capacity);
            }
            else {
                gui.getMessage().setEuEnergyCapacity(capacity);
            }
            // Unlike the key path, saving happens here before the text is reformatted.
            gui.saveProperties();
            this.setText(text);
        }
        catch (final Throwable e)
        {
            // No toast for empty input; typing only non-digits into an empty field does trigger
            // one.
            if(!value.isEmpty()) {
                SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.ERROR,
                        new ChatComponentText("Ошибка!"), // title
                        new ChatComponentText("Вводите только цифры."), // description
                        5000);
            }
        }
    }

    private String getTextUnFormatted(){
        // Strips the dot separators so the text parses again, for example "12.500" gives "12500".
        return getText().replaceAll("[^0-9]", "");
    }

    @Override
    public void setText(String text){
        // Throws on text with no digits; both callers reach it only after the same digits parsed.
        super.setText(String.format(Locale.ENGLISH, "%,d", Long.parseLong(text)).replace(",","."));
    }
}
