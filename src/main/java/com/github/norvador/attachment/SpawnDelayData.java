/*
 * Mutable holder for one player's respawn countdown and the position and view angles locked for
 * it. Its codec saves and loads all six fields by name.
 */
package com.github.norvador.attachment;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/*
 * 一个用于存储与重生延迟相关数据的类
 * 这个类实现了一个自定义的数据附件，用于在玩家死亡后存储重生所需的信息。
 */
public class SpawnDelayData {
    /**
     * Ticks left in the countdown; the server handlers treat zero or less as no active delay.
     */
    public int timerTicks;
    /**
     * A new countdown sets these to NaN. The tick handler reads a NaN respawnX as "position not
     * yet captured" and fills all five position and angle values on its first tick.
     */
    public double respawnX, respawnY, respawnZ;
    public float respawnYRot, respawnXRot;

    // 构造函数，用于创建一个新的 SpawnDelayData 实例
    public SpawnDelayData(int timerTicks, double respawnX, double respawnY, double respawnZ, float respawnYRot,
            float respawnXRot) {
        this.timerTicks = timerTicks;
        this.respawnX = respawnX;
        this.respawnY = respawnY;
        this.respawnZ = respawnZ;
        this.respawnYRot = respawnYRot;
        this.respawnXRot = respawnXRot;
    }

    // 数据的编解码器
    // 定义了如何将这个数据结构编解码
    // 例如，存储到 NBT 或在网络之间发送。
    public static final Codec<SpawnDelayData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("timerTicks").forGetter(d -> d.timerTicks),
            Codec.DOUBLE.fieldOf("respawnX").forGetter(d -> d.respawnX),
            Codec.DOUBLE.fieldOf("respawnY").forGetter(d -> d.respawnY),
            Codec.DOUBLE.fieldOf("respawnZ").forGetter(d -> d.respawnZ),
            Codec.FLOAT.fieldOf("respawnYRot").forGetter(d -> d.respawnYRot),
            Codec.FLOAT.fieldOf("respawnXRot").forGetter(d -> d.respawnXRot)).apply(instance, SpawnDelayData::new));
}
