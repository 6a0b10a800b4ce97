/*
 * One word in the typing minigame. It is placed at a random point inside the centered game panel,
 * grows in scale each tick, and is typed one letter at a time. The screen calls setIsRendered when
 * the word spawns, update each tick and tryLetter on key input. It then uses isWordComplete and
 * isFail to decide removal or failure. Once the word is fully typed, isWordComplete also marks it
 * complete and hidden.
 */
package com.callatro.researchlab.client.screens.writingdesk;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class Thought {
    private final String word;
    private float scale;
    private final float speed;
    private boolean isRendered;
    private boolean isBeingTyped;
    private boolean isComplete = false;
    private final int xPosition;
    private final int yPosition;
    private String typedText = "";
    private static final int GUI_WIDTH = 230;
    private static final int GUI_HEIGHT = 221;

    /**
     * Scale starts at 0, so the word grows from nothing. The position bounds keep the whole word
     * inside the panel with padding. If a word is too wide for the panel, minX is not below maxX
     * and nextInt throws.
     */
    public Thought(String word, float speed) {
        this.word = word;
        this.scale = 0.0f;
        this.speed = speed;

        Random random = new Random();
        Minecraft minecraft = Minecraft.m_91087_();
        int x = (minecraft.m_91268_().m_85445_() - GUI_WIDTH) / 2;
        int y = ((minecraft.m_91268_().m_85446_() - GUI_HEIGHT) / 2) - 4;
        int padding = 8;
        int textWidth = minecraft.f_91062_.m_92895_(this.word);
        // font line height
        int textHeight = 9;

        int minX = x + padding * 2;
        int maxX = x + GUI_WIDTH - textWidth - padding * 3;
        int minY = y + padding;
        int maxY = y + GUI_HEIGHT - textHeight - padding * 3;

        // nextInt excludes its upper bound. For example, a 430 by 300 window puts the panel corner
        // at (100, 35). A 40-pixel-wide word then gets x in [116, 266) and y in [43, 223).
        this.xPosition = random.nextInt(minX, maxX);
        this.yPosition = random.nextInt(minY, maxY);

        this.isRendered = false;
        this.isBeingTyped = false;
    }

    /**
     * speed is the theory's difficulty. Difficulty 2 adds 0.02 per tick and reaches the fail scale
     * of 5 after 250 ticks.
     */
    public void update() {
        this.scale += this.speed * 0.01f;
    }

    public boolean isComplete() {
        return isComplete;
    }
    public boolean isBeingTyped() {
        return isBeingTyped;
    }

    public void setIsBeingTyped() {
        this.isBeingTyped = true;
    }

    public void setIsRendered() {
        this.isRendered = true;
    }

    public String getWord() {
        return word;
    }

    public void render(GuiGraphics guiGraphics) {
        if (isRendered) {
            Minecraft minecraft = Minecraft.m_91087_();

            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280168_().m_85841_(this.scale, this.scale, 1f);

            // Positions are divided by scale because the pose is scaled, so the word stays
            // anchored at its spawn point on screen.
            float scaledX = this.xPosition / this.scale;
            float scaledY = this.yPosition / this.scale;

            int typedColor = 0x00FF00;
            int remainingColor = 0x894A27;

            // Typed letters are drawn green and the rest brown. The second part is offset by the
            // font width of the typed prefix.
            if (!this.typedText.isEmpty()) {
                String typedPart = this.word.substring(0, this.typedText.length());
                guiGraphics.m_280488_(minecraft.f_91062_, typedPart, (int) scaledX, (int) scaledY, typedColor);
            }

            if (this.typedText.length() < this.word.length()) {
                String remainingPart = this.word.substring(this.typedText.length());
                int typedWidth = minecraft.f_91062_.m_92895_(this.word.substring(0, this.typedText.length()));
                guiGraphics.m_280488_(minecraft.f_91062_, remainingPart, (int) (scaledX + typedWidth), (int) scaledY, remainingColor);
            }

            guiGraphics.m_280168_().m_85849_();
        }
    }

    /**
     * Accepts only the next expected letter. For "ink" with "i" typed, 'n' succeeds and 'k'
     * returns false. Any letter after completion is also refused, and the completeness check marks
     * the word complete as a side effect.
     */
    public boolean tryLetter(char letter) {
        boolean success = false;

        if (!this.isWordComplete()) {
            String untypedPortion = this.word.substring(this.typedText.length());
            char expectedLetter = untypedPortion.charAt(0);
            if (letter == expectedLetter) {
                this.typedText += letter;
                success = true;
            }
        }

        return success;
    }

    /**
     * Has side effects. Once typedText equals the word, it hides the word, drops typing focus and
     * sets isComplete, which the screen relies on when removing finished words.
     */
    public boolean isWordComplete() {
        if (this.typedText.equals(this.word)) {
            this.isRendered = false;
            this.isBeingTyped = false;
            this.isComplete = true;

            return true;
        }
        return false;
    }

    /**
     * Only a visible word can fail, so a finished word, which isWordComplete hides, never fails
     * however large its scale.
     */
    public boolean isFail() {
        return this.isRendered && scale >= 5.0f;
    }
}
