/*
 * Energy limit text field that keeps only digits and shows them with a dot every three digits. On
 * each change it parses the number, stores it in the parent screen's message and saves the
 * screen's properties. Changes arrive through writeText and through key codes 211 and 14 in
 * textboxKeyTyped.
 */
package ru.bravazo.senergetics.client.gui.widget.textfield;

import java.util.Locale;

import net.minecraft.util.ChatComponentText;

import ru.bravazo.senergetics.client.gui.container.GuiContainerEnergySR;
import ru.bravazo.simplecore.mod.client.gui.widgets.textfield.GuiTextField;
import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;

/**
 * Text field for the energy limit
 */
public class GuiTextFieldEnergyLimit extends GuiTextField
{
    private final GuiContainerEnergySR<?, ?> container;

    public GuiTextFieldEnergyLimit(final GuiContainerEnergySR<?, ?> container, final int posX, final int posY, final int width, final int height)
    {
        super(container.field_146297_k.field_71466_p, posX, posY, width, height);
        this.setMaxStringLength(16);
        this.container = container;
    }

    @Override
    public boolean textboxKeyTyped(final char charValue, final int keyCode)
    {
        // Runs the normal edit first, so the parse below sees the text after the key took effect.
        final boolean result = super.textboxKeyTyped(charValue, keyCode);

        if (keyCode == 211 || keyCode == 14)
        {
            double energyCapacity;

            try
            {
                final String text = getTextUnformatted();
                energyCapacity    = Double.parseDouble(text);
                setText(text);
            }
            catch (final Throwable e)
            {
                // An empty field fails to parse and stores a limit of 0.
                energyCapacity = 0;
            }

            container.getMessage().setEnergyCapacity(energyCapacity);
            container.saveProperties();
        }
        return result;
    }

    protected void drawBackground(){
        // nop
    }

    @Override
    public void writeText(String value){
        // Non-digit characters are dropped before insertion.
        super.writeText(value.replaceAll("[^0-9]", ""));
        try
        {
            final String text = getTextUnformatted();
            final double energyCapacity    = Double.parseDouble(text);
            setText(text);

            container.getMessage().setEnergyCapacity(energyCapacity);
            container.saveProperties();
        }
        catch (final Throwable e)
        {
            // The toast appears only when input was given but the field still holds no digits, for
            // example typing "a" into an empty field.
            if(!value.isEmpty()) {
                SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.ERROR,
                        new ChatComponentText("Ошибка!"), // title
                        new ChatComponentText("Вводите только цифры."), // description
                        5000);
            }
        }
    }

    private String getTextUnformatted(){
        return getText().replaceAll("[^0-9]", "");
    }

    @Override
    public void setText(String text){
        // English grouping commas are swapped for dots: "1234567" becomes "1,234,567" and then
        // "1.234.567".
        super.setText(String.format(Locale.ENGLISH, "%,d", Long.parseLong(text)).replace(",","."));
    }
}
