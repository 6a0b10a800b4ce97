/*
 * Runs the typing minigame for one theory. Each thought word waits in remainingThoughts, is moved
 * at random intervals to activeThoughts where it grows each tick, and is removed once typed. Key
 * input picks the first active word starting with the typed letter and then feeds letters to that
 * word until it is done. The game passes when every word has spawned and been typed, which sends
 * the award through the menu. It fails as soon as any visible word reaches its fail scale. Both
 * outcomes close the screen by popping the GUI layer.
 */
package com.callatro.researchlab.client.screens.writingdesk;

import com.callatro.researchlab.ResearchLab;
import com.callatro.researchlab.client.menus.writingdesk.WritingDeskMenu;
import com.callatro.researchlab.serializers.WritingTheory;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.glfw.GLFW;

public class WritingGameScreen extends Screen {

    private final List<Thought> remainingThoughts;
    private final WritingDeskMenu writingDeskMenu;
    private static final ResourceLocation GAME_BACKGROUND = ResearchLab.resourceLocation("textures/gui/writing_game_gui.png");
    private final List<Thought> activeThoughts = new ArrayList<>();
    private int spawnTimer = 0;
    private final Random random = new Random();
    private final ItemStack award;
    private static final int GUI_WIDTH = 230;
    private static final int GUI_HEIGHT = 221;

    public WritingGameScreen(WritingDeskMenu writingDeskMenu, Component title, WritingTheory writingTheory) {
        super(title);

        this.writingDeskMenu = writingDeskMenu;
        // The award is the theory's result, read with a null argument.
        this.award = writingTheory.m_8043_(null);

        // Every thought gets the same speed, the theory's difficulty, and its position is fixed
        // now, when the screen is built.
        this.remainingThoughts = writingTheory.getThoughts().stream()
            .map(name -> new Thought(name, writingTheory.getDifficulty()))
            .collect(Collectors.toList());
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        // Uses the same centering as Thought, so words land inside the drawn panel.
        int x = (this.f_96543_ - GUI_WIDTH) / 2;
        int y = ((this.f_96544_ - GUI_HEIGHT) / 2) - 4;

        guiGraphics.m_280218_(GAME_BACKGROUND, x, y, 0, 0, GUI_WIDTH, GUI_HEIGHT);

        for (Thought thought : this.activeThoughts) {
            thought.render(guiGraphics);
        }
    }

    @Override
    public boolean m_5534_(char typedChar, int modifiers) {
        // Only one word takes input at a time: the one flagged as being typed.
        Optional<Thought> activeThought = this.activeThoughts.stream().filter(Thought::isBeingTyped).findFirst();

        activeThought.ifPresentOrElse(
            thought -> thought.tryLetter(typedChar),
            () -> {
                // With no focused word, the first active word (in spawn order) whose first letter
                // matches takes focus. A letter matching no word is ignored, and input is always
                // consumed by returning true.
                Optional<Thought> assignedThought = activeThoughts.stream()
                    .filter(thought -> thought.getWord().startsWith(String.valueOf(typedChar)))
                    .findFirst();

                assignedThought.ifPresent(thought -> {
                    boolean success = thought.tryLetter(typedChar);
                    if (success) {
                        thought.setIsBeingTyped();
                    }
                });
            });

        return true;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape bypasses the base handler entirely, so the base screen's own Escape handling
        // never runs here.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            return false;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public void m_86600_() {
        super.m_86600_();

        if (!this.activeThoughts.isEmpty()) {
            // Typed words are removed before the pass check, and isWordComplete marks them
            // complete as it is evaluated.
            this.activeThoughts.removeIf(Thought::isWordComplete);
        }

        // allMatch is true on an empty list, so the game passes once every word has spawned and
        // the active list has emptied. A theory with no thoughts passes on the first tick. Pass is
        // checked before fail.
        if (activeThoughts.stream().allMatch(Thought::isComplete) && remainingThoughts.isEmpty()) {
            passMinigame();
            return;
        } else if (activeThoughts.stream().anyMatch(Thought::isFail)) {
            failMinigame();
            return;
        }

        // The timer starts at 0, so the first word spawns on the first tick.
        if (this.spawnTimer > 0) {
            this.spawnTimer--;
        } else {
            if (!remainingThoughts.isEmpty()) {
                // Picks a uniformly random remaining word by skipping a random count from 0 to
                // size minus 1.
                Optional<Thought> newActiveThought = remainingThoughts.stream()
                    .skip(random.nextInt(remainingThoughts.size()))
                    .findFirst();

                newActiveThought.ifPresent(thought -> {
                    this.remainingThoughts.remove(thought);
                    this.activeThoughts.add(thought);
                    thought.setIsRendered();
                });

                // The next spawn waits 10 to 34 ticks.
                this.spawnTimer = 10 + random.nextInt(25);
            }
        }

        // Growth runs after spawning, so a new word already has a nonzero scale when first drawn,
        // provided its speed is nonzero.
        this.activeThoughts.forEach(Thought::update);
    }

    private void passMinigame() {
        ResearchLab.LOGGER.info("PASS!");
        // Only the pass path asks the server for the award; failing just closes the screen.
        this.writingDeskMenu.completeMinigame(award);
        Minecraft.m_91087_().popGuiLayer();
    }

    private void failMinigame() {
        System.out.println("FAIL :(");
        Minecraft.m_91087_().popGuiLayer();
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }
}
