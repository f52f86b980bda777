/*
 * A moving follower kept in World.followers. While life is 1 to 3 it arcs under gravity until
 * velocityY reaches 6, then aims at its stored target at speed 11. Otherwise it chases the first
 * entry of World.actors with speed growing each update, and it removes itself once inside that
 * actor's box.
 */
package game5;

public final class PathFollower
{

    static
    {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone()
    {
        // Only steps[0] is read in this class, as the wrap point of animationStep.
        steps = new int[] {
            4, 1, 4
        };
    }

    public final void update()
    {
        if(life > 0 && life < 4)
        {
            posX += velocityX;
            posY += velocityY;
            // Gravity adds 2 each update, while sideways speed eases back toward the range -2 to
            // 2.
            velocityY += 2;
            if(velocityX < -2)
                velocityX++;
            if(velocityX > 2)
                velocityX--;
            if(velocityY == 6)
            {
                // life 2 becomes 0 and other values become 4; both send later updates to the
                // chasing branch.
                if(life == 2)
                    life = 0;
                else
                    life = 4;
                speed = 11;
                int dx = targetX - posX;
                int dy = targetY - posY;
                velocityX = TrigUtil.projectX(TrigUtil.angleOf(dx, dy), speed);
                velocityY = TrigUtil.projectY(TrigUtil.angleOf(dx, dy), speed);
            }
        } else
        {
            // home in on the first actor
            Actor actor = (Actor)World.actors.elementAt(0);
            targetX = actor.posX;
            targetY = actor.posY - actor.offsetY;
            posX += velocityX;
            posY += velocityY;
            speed++;
            int dx = targetX - posX;
            int dy = targetY - posY;
            velocityX = TrigUtil.projectX(TrigUtil.angleOf(dx, dy), speed);
            velocityY = TrigUtil.projectY(TrigUtil.angleOf(dx, dy), speed);
            animationStep++;
            if(animationStep == steps[0])
                animationStep = 0;
            // The box spans hitboxOffsetX either side across and offsetY above and below the
            // target point.
            if(posX < targetX + actor.hitboxOffsetX && posX > targetX - actor.hitboxOffsetX && posY < targetY + actor.offsetY && posY > targetY - actor.offsetY)
                World.followers.removeElement(this);
        }
    }

    public static void clears()
    {
    }

    private int posX;
    private int posY;
    private int targetX;
    private int targetY;
    private int velocityX;
    private int velocityY;
    private int life;
    private int speed;
    private int animationStep;
    private static int steps[];

}
