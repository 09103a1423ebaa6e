/*
 * Checks the mod end to end on the setup from Example: lock items and limits sent on login, the
 * client falling back to its local files on logout, the limit commands, the KubeJS plugin, fake
 * players and armor restrictions. The tests change shared static state (the lock list, the config
 * files, the player's stored levels), so those that depend on locks or levels set them first.
 */
package com.selsazo.justlevelingfork.example;

import static org.junit.jupiter.api.Assertions.*;

import com.selsazo.justlevelingfork.config.models.LockItem;
import com.selsazo.justlevelingfork.handler.HandlerAptitude;
import com.selsazo.justlevelingfork.handler.HandlerCommonConfig;
import com.selsazo.justlevelingfork.handler.HandlerLockItemsConfig;
import com.selsazo.justlevelingfork.neoforge.kubejs.SkillToggleKubeEvent;
import com.selsazo.justlevelingfork.network.packet.client.ConfigSyncCP;
import com.selsazo.justlevelingfork.patch.ArmorRestrictionPatch;
import com.selsazo.justlevelingfork.platform.PlatformHelper;
import com.selsazo.justlevelingfork.platform.SkillToggleEventBridge;
import com.selsazo.justlevelingfork.registry.RegistryPassives;
import com.selsazo.justlevelingfork.registry.RegistrySkills;
import com.selsazo.justlevelingfork.registry.aptitude.Aptitude;
import com.selsazo.justlevelingfork.registry.skills.Skill;

import dev.architectury.platform.Platform;
import dev.latvian.mods.kubejs.event.EventGroupRegistry;
import dev.latvian.mods.kubejs.event.KubeEvent;
import dev.latvian.mods.kubejs.script.BindingRegistry;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.NewRegistryEvent;
import org.junit.jupiter.api.Test;

// The mod's jobs on the example's stand-in server, op player and client.
class JustLevelingTest {
    // STRENGTH starts met, so DEFENSE is the aptitude that falls short.
    static final String HELMET = "minecraft:diamond_helmet#STRENGTH:1,DEFENSE:5";
    /**
     * Registering the items gives them the ids that lock entries name, since both restriction
     * checks look an item up by its registry key.
     */
    static final Item HELMET_ITEM = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("minecraft", "diamond_helmet"), new ArmorItem());
    static final Item STICK = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("minecraft", "stick"), new Item());

    /**
     * Replaces only the server's in-memory lock list, parsing each entry with LockItem; nothing is
     * saved, so the file keeps its earlier contents.
     */
    static void setLockItems(String... values) {
        HandlerLockItemsConfig.HANDLER.instance().lockItemList = List.of(values).stream().map(value -> LockItem.getLockItemFromString(value, new LockItem())).toList();
    }

    // Its client gets the server's data.
    static void logIn(int defense) {
        CompoundTag levels = new CompoundTag();
        // Only DEFENSE is stored, so every other aptitude reads START_LEVEL 1, which is how
        // HELMET's STRENGTH:1 is already met.
        levels.putInt("DEFENSE", defense);
        Example.PLAYER.getPersistentData().put("justlevelingfork", levels);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Example.PLAYER));
    }

    static String clientLockItem(String item) {
        // String.valueOf turns a missing entry into "null", which the logout test compares
        // against.
        return String.valueOf(HandlerAptitude.GetLockItem(item));
    }

    static Skill firstSkill() {
        // The tests expect this to be the 0.5-share skill: max level 100 gives 50, 40 gives 20 and
        // 50 gives 25.
        return RegistrySkills.SKILLS.iterator().next();
    }

    static int run(String command, int permissionLevel) {
        return Example.DISPATCHER.execute(command, new CommandSourceStack(Example.PLAYER, permissionLevel));
    }

    @Test
    void configSyncReachesAllClientsAndRefusesBadBuffers() {
        setLockItems("minecraft:bow#DEXTERITY:6");
        // Pushes the current list to every player on the server; the client's cache then holds the
        // bow entry, printed back through LockItem.toString.
        ConfigSyncCP.sendToAllPlayers();
        assertEquals("minecraft:bow#DEXTERITY:6", clientLockItem("minecraft:bow"));
        // A negative count, a count over the cap, then one entry over 2048 characters.
        for (int count : new int[] {-1, 10_001, 1}) {
            FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
            buffer.writeVarInt(count);
            buffer.writeUtf("x".repeat(2049));
            assertThrows(IllegalArgumentException.class, () -> new ConfigSyncCP(buffer));
        }
    }

    @Test
    void loginSyncsTheClientAndLogoutRestoresTheLocalConfig() {
        setLockItems("minecraft:shield#DEFENSE:3");
        // Saves the shield entry and max level 40 as the local files, which the client falls back
        // to on logout.
        HandlerLockItemsConfig.HANDLER.save();
        HandlerCommonConfig.HANDLER.instance().aptitudeMaxLevel = 40;
        HandlerCommonConfig.HANDLER.save();
        // The server's values in memory differ from the files.
        setLockItems(HELMET);
        HandlerCommonConfig.HANDLER.instance().aptitudeMaxLevel = 100;
        // Login syncs the in-memory values, not the files: the helmet lock, max level 100 giving
        // round(100 * 0.5) = 50 for the skill, and DEFENSE 7.
        logIn(7);
        assertEquals(HELMET, clientLockItem("minecraft:diamond_helmet"));
        assertEquals(50, firstSkill().requiredLevel);
        assertEquals(7, HandlerAptitude.GetLevel(Aptitude.DEFENSE));

        // After logout the shield lock is back, the helmet is no longer locked, and the skill
        // falls back to round(40 * 0.5) = 20.
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        assertEquals("minecraft:shield#DEFENSE:3", clientLockItem("minecraft:shield"));
        assertEquals("null", clientLockItem("minecraft:diamond_helmet"));
        assertEquals(20, firstSkill().requiredLevel);
    }

    @Test
    void newRegistryEventGetsThePassiveAndSkillRegistries() {
        // Posting returns the event, whose registries list must hold the passives and then the
        // skills, in that order.
        assertEquals(List.of(RegistryPassives.PASSIVES, RegistrySkills.SKILLS), Example.MOD_BUS.post(new NewRegistryEvent()).registries);
    }

    @Test
    void limitCommandsSaveAndSyncForOpsWithinBounds() {
        // Both commands succeed with result 1 at op level; of the next three, two fail on bounds
        // and the last, at level 0, on permission.
        assertEquals(1, run("globallimit 500", 4));
        assertEquals(1, run("updateaptitudelevel 50", 4));
        assertThrows(IllegalArgumentException.class, () -> run("globallimit 5", 4));
        assertThrows(IllegalArgumentException.class, () -> run("updateaptitudelevel 1001", 4));
        assertThrows(IllegalArgumentException.class, () -> run("globallimit 600", 0));
        // With max level 50 the skill needs 25, and the four-step passive needs 50*1/4 = 12, 25,
        // 150/4 = 37 by integer division, then 50.
        assertEquals(25, firstSkill().requiredLevel);
        assertArrayEquals(new int[] {12, 25, 37, 50}, RegistryPassives.PASSIVES.iterator().next().levelsRequired);
        // Reloading from disk shows the commands saved their values rather than only setting them
        // in memory.
        HandlerCommonConfig.HANDLER.load();
        assertEquals(500, HandlerCommonConfig.HANDLER.instance().playersMaxGlobalLevel);
        assertEquals(50, HandlerCommonConfig.HANDLER.instance().aptitudeMaxLevel);
    }

    @Test
    void kubeJSPluginAddsItsGroupAndBindingsAndGetsSkillToggles() throws Exception {
        EventGroupRegistry events = new EventGroupRegistry();
        BindingRegistry bindings = new BindingRegistry();
        Example.loadKubeJSPlugin().registerEvents(events);
        Example.loadKubeJSPlugin().registerBindings(bindings);
        assertEquals(Set.of("ValueType", "Aptitude"), bindings.bindings.keySet());
        List<KubeEvent> posted = new ArrayList<>();
        events.groups.get("JLForkEvents").handlers.get("skillToggled").listen(posted::add);

        // The first post happens with kubejs loaded and the second without it, so exactly one
        // event, carrying enabled true, must reach the listener.
        SkillToggleEventBridge.post(Example.PLAYER, firstSkill(), true);
        Platform.MOD_IDS.remove("kubejs");
        SkillToggleEventBridge.post(Example.PLAYER, firstSkill(), false);
        Platform.MOD_IDS.add("kubejs");
        SkillToggleKubeEvent event = (SkillToggleKubeEvent) posted.get(0);
        assertEquals(List.of(event), posted);
        assertTrue(event.getPlayer() == Example.PLAYER && event.getSkill() == firstSkill() && event.isEnabled());
    }

    @Test
    void onlyAFakePlayerIsFake() {
        assertTrue(PlatformHelper.isFakePlayer(new FakePlayer()));
        assertFalse(PlatformHelper.isFakePlayer(Example.PLAYER));
        assertFalse(PlatformHelper.isFakePlayer(null));
    }

    static boolean rightClickCanceled(Player player, Item item) {
        // Builds a right-click holding one item and lets the patch decide; the result is whether
        // the event ended canceled.
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, new ItemStack(item, 1));
        ArmorRestrictionPatch.onRightClickItem(event);
        return event.isCanceled();
    }

    @Test
    void rightClickWithLockedArmorIsCanceledOnServerAndClient() {
        setLockItems(HELMET, "minecraft:stick#DEFENSE:5");
        // DEFENSE 4 is one short of the helmet's 5 while STRENGTH 1 meets its 1, so DEFENSE is the
        // aptitude named in the warning.
        logIn(4);
        assertTrue(rightClickCanceled(Example.PLAYER, HELMET_ITEM));
        assertEquals("Your DEFENSE level is too low for this item.", Example.CLIENT.messages.get(Example.CLIENT.messages.size() - 1).getString());
        assertTrue(rightClickCanceled(Example.CLIENT, HELMET_ITEM));
        // The stick's lock is unmet too, yet the right-click goes through, so only the armor item
        // is refused here.
        assertFalse(rightClickCanceled(Example.PLAYER, STICK));
        // Logging in again syncs DEFENSE 5, so the helmet's locks are met on the server and on the
        // client.
        logIn(5);
        assertFalse(rightClickCanceled(Example.PLAYER, HELMET_ITEM));
        assertFalse(rightClickCanceled(Example.CLIENT, HELMET_ITEM));
    }

    static int countAfterEquip(LivingEntity entity, EquipmentSlot slot) {
        ItemStack helmet = new ItemStack(HELMET_ITEM, 1);
        // The patch gets the helmet stack itself, so its count afterwards shows whether it was
        // emptied.
        ArmorRestrictionPatch.onChangeEquipment(new LivingEquipmentChangeEvent(entity, slot, helmet));
        return helmet.getCount();
    }

    @Test
    void equippingLockedArmorDropsACopyAndEmptiesTheSlot() {
        setLockItems(HELMET);
        logIn(4);
        // A locked helmet put in the head slot drops a one-item copy and leaves the worn stack at
        // 0.
        assertEquals(0, countAfterEquip(Example.PLAYER, EquipmentSlot.HEAD));
        assertEquals(1, Example.PLAYER.dropped.get(Example.PLAYER.dropped.size() - 1).getCount());
        // Neither a hand slot nor an entity that is not a player is touched.
        assertEquals(1, countAfterEquip(Example.PLAYER, EquipmentSlot.MAINHAND));
        assertEquals(1, countAfterEquip(new LivingEntity(), EquipmentSlot.HEAD));
        logIn(5);
        assertEquals(1, countAfterEquip(Example.PLAYER, EquipmentSlot.HEAD));
    }
}
